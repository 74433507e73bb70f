package androidx.recyclerview.widget;

/**
 * A view's relative padding: a is start, b top, c end and d bottom.
 */
public class n0_2 {

    public int a;
    public int b;
    public int c;
    public int d;
}
