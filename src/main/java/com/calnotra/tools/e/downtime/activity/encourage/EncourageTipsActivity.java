/*
 * Edits the encouragement text. The field starts with the stored text, or with a default string
 * when none is stored. The confirm button saves the trimmed text to the EClock preferences and
 * closes the page, while the back button closes it without saving.
 */
package com.calnotra.tools.e.downtime.activity.encourage;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.calnotra.tools.e.downtime.R;
import com.calnotra.tools.e.downtime.activity.chronometer.ChronometerActivity;
import com.calnotra.tools.e.downtime.base.BaseActivity;

import util.AppUtils;

public class EncourageTipsActivity extends BaseActivity {
    /**
     * 返回按钮
     */
    public ImageView backButton;
    /**
     * 确定按钮
     */
    public ImageView confirmButton;
    /**
     * 鼓励语编辑
     */
    public EditText inputField;

    @Override
    public final boolean isFullScreen() {
        // False for this class, since it is not a ChronometerActivity.
        return ((Object) this) instanceof ChronometerActivity;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_encourage_tips;
    }

    @Override
    public final void initViews() {
        backButton = findViewById(R.id.iv_back);
        confirmButton = findViewById(R.id.iv_confirm);
        inputField = findViewById(R.id.et_input_encourage);
        // 初始化加油语
        if (TextUtils.isEmpty(AppUtils.getEncourageTips(rootActivity))) {
            inputField.setText(R.string.basic_default_encourage_tips);
        } else {
            inputField.setText(AppUtils.getEncourageTips(rootActivity));
        }
    }

    @Override
    public final void initListeners() {
        backButton.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public final void onViewClick(View view, int id) {
        if (id == R.id.iv_confirm) {
            // Trimmed, so input made only of spaces is saved as an empty string.
            String encourageTips = inputField.getText().toString().trim();
            SharedPreferences sharedPreferences = rootActivity.getApplicationContext().getSharedPreferences("EClock", Context.MODE_PRIVATE);//获取实例
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putString("BASIC_ENCOURAGE_TIPS", encourageTips);
            // commit writes synchronously, so the value is stored before finish closes the page.
            editor.commit();
        } else if (id != R.id.iv_back) {
            return;
        }

        finish();
    }
}
