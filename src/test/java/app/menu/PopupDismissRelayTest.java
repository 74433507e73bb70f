/*
 * Checks that one onDismiss on PopupDismissRelay runs its wrapped callback exactly once.
 */
package app.menu;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PopupDismissRelayTest {
    @Test
    public void dismissReachesTheCallback() {
        int[] calls = {0};
        new PopupDismissRelay(() -> calls[0]++).onDismiss();
        assertEquals(1, calls[0]);
    }
}
