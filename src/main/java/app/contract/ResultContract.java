package app.contract;

import android.content.Intent;

/** Base of the activity result parsers: turns a result into what the caller wants. */
public abstract class ResultContract {
	public abstract Object parseResult(Intent intent, int resultCode);
}
