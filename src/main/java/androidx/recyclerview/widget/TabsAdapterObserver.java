/*
 * Passes every adapter change, whole or by range, to the mediator's populateTabs and ignores the
 * positions and counts, so the tabs are rebuilt in full each time.
 */
package androidx.recyclerview.widget;

import tabs.TabMediator;

/**
 * The pager adapter's observer that TabMediator registers: any change of the pages rebuilds the tabs.
 */
public final class TabsAdapterObserver extends RecyclerView.AdapterDataObserver {
    public final int kind;
    public final TabMediator mediator;

    /**
     * The mediator must be non-null, because each callback calls it without a check.
     */
    public TabsAdapterObserver(int kind, TabMediator mediator) {
        this.kind = kind;
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    /**
     * A move changes only the order of the pages, yet it still rebuilds every tab.
     */
    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
