package popup;

/**
 * Told by CountdownPopup when a new countdown length is confirmed.
 */
public interface CountdownLengthListener {
    void refreshCountdownText();
}
