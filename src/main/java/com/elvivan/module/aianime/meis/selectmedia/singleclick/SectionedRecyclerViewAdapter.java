package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {link RecyclerView.Adapter} which can display items
 * grouped into sections with headers and footers.
 * @param <H> a {link ViewHolder} for the section headers
 * @param <VH> a {link ViewHolder} for the items in each section
 * @param <F> a {link ViewHolder} for the section footers
 */
public abstract class SectionedRecyclerViewAdapter<H extends RecyclerView.ViewHolder,
        VH extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * view type in which the section header is displayed
     */
    public static final int HEADER_VIEW_TYPE = -1;
    /**
     * view type in which the section footer is displayed
     */
    public static final int FOOTER_VIEW_TYPE = -2;
    /**
     * default view type of the items
     */
    public static final int ITEM_VIEW_TYPE = -3;

    /**
     * Parallel arrays indexed by adapter position. They are null until the first rebuildIndexes
     * call.
     */
    public int[] sectionIndexes = null;
    public int[] itemIndexes = null;
    public boolean[] isHeaderPosition = null;
    public boolean[] isFooterPosition = null;
    public int totalPositions = 0;

    public SectionedRecyclerViewAdapter() {
        // Registered here so every notify call rebuilds the position maps before they are read
        // again.
        this.registerAdapterDataObserver(new DataObserver());
    }

    /**
     * The order matters: the count sizes the arrays, and fillPositionMap then writes exactly
     * totalPositions entries.
     */
    public final void rebuildIndexes() {
        totalPositions = computeTotalPositions();
        allocateArrays(totalPositions);
        fillPositionMap();
    }

    public final void allocateArrays(int arrayLength) {
        sectionIndexes = new int[arrayLength];
        itemIndexes = new int[arrayLength];
        isHeaderPosition = new boolean[arrayLength];
        isFooterPosition = new boolean[arrayLength];
    }

    /**
     * Every section adds a header row, even when it is empty. For example, sections holding 2, 0
     * and 5 items with no footers give 3 + 2 + 0 + 5 = 10 positions.
     */
    public final int computeTotalPositions() {
        int positionCount = 0;
        for (int i = 0, n = getSectionCount(); i < n; i++) {
            // a header + num items + (optional) a footer
            positionCount += 1 + getItemCountInSection(i) + (hasFooter(i) ? 1 : 0);
        }

        return positionCount;
    }

    /**
     * Positions run header, items, then an optional footer for each section. For example, with
     * sections of 2 and 3 items: 0 is header s0, 1–2 are items 0–1, 3 is header s1, and 4–6 are
     * items 0–2.
     */
    public final void fillPositionMap() {
        int position = 0;
        for (int section = 0, n = getSectionCount(); section < n; section++) {
            // add a header position
            setPositionInfo(position, true, false, section, 0);
            position++;
            // add all of the item positions
            for (int item = 0; item < getItemCountInSection(section); item++) {
                setPositionInfo(position, false, false, section, item);
                position++;
            }
            // add a footer position if necessary
            if (hasFooter(section)) {
                setPositionInfo(position, false, true, section, 0);
                position++;
            }
        }
    }

    public final void setPositionInfo(int position, boolean isHeader, boolean isFooter,
                                   int section, int item) {
        isHeaderPosition[position] = isHeader;
        isFooterPosition[position] = isFooter;
        sectionIndexes[position] = section;
        itemIndexes[position] = item;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Until this runs, getItemCount returns 0 because totalPositions is still 0.
        rebuildIndexes();
    }

    @Override
    public int getItemCount() {
        // This count includes header and footer rows as well as items.
        return totalPositions;
    }


    /**
     * called to create ViewHolders for headers in the RecyclerView.
     * @see #onCreateViewHolder(ViewGroup, int) RecyclerView.Adapter.onCreateViewHolder
     * @see #onBindHeaderViewHolder(H, int) #onBindHeaderViewHolder
     */
    public abstract H onCreateHeaderViewHolder(ViewGroup parent, int headerViewType);

    /**
     * called to create a ViewHolder for items in the RecyclerView.
     * @see #onCreateViewHolder(ViewGroup, int) RecyclerView.Adapter.onCreateViewHolder
     * @see #onBindItemViewHolder(VH, int, int) #onBindItemViewHolder
     */
    public abstract VH onCreateItemViewHolder(ViewGroup parent, int itemViewType);

    /**
     * called to create ViewHolders for footers in the RecyclerView.
     * @see #onCreateViewHolder(ViewGroup, int) RecyclerView.Adapter.onCreateViewHolder
     * @see #onBindFooterViewHolder(F, int) #onBindFooterViewHolder
     */
    public abstract F onCreateFooterViewHolder(ViewGroup parent, int footerViewType);

    /**
     * Binds the data from a specified section in the grid to the given
     * section header's ViewHolder.
     *
     * @param holder The ViewHolder to bind data to.
     * @param section The index of the section in the grid whose header view will be bound.
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int) #onBindViewHolder
     */
    public abstract void onBindHeaderViewHolder(H holder, int section);

    /**
     * Binds the data from a specified section and item in the grid to the given
     * item's ViewHolder.
     *
     * @param holder The ViewHolder to bind data to.
     * @param section The section containing the item whose view will be bound.
     * @param position The index of the item within the section to bind.
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int) #onBindViewHolder
     */
    public abstract void onBindItemViewHolder(VH holder, int section, int position);

    /**
     * Binds the data from a specified section in the grid to the given
     * section footer's ViewHolder. This method will only be called for
     * sections specified to have footers by
     * {link #hasFooter(int) hasFooter} .
     *
     * @param holder The ViewHolder to bind data to.
     * @param section The index of the section within the grid whose footer view will be bound.
     * @see #onBindViewHolder(RecyclerView.ViewHolder, int) #onBindViewHolder
     */
    public abstract void onBindFooterViewHolder(F holder, int section);

    /**
     * Returns the number of sections in the grid. Each section has a header,
     * an optional footer, and multiple items. Section indices always start from 0.
     */
    public abstract int getSectionCount();

    /**
     * Determines whether the section identified by {param section} contains a footer in the grid.
     *
     * @param section The index of the section in question.
     * @return {true} if {param section} has a footer, else {false}.
     */
    public abstract boolean hasFooter(int section);

    /**
     * Returns the number of items contained within the given section. Note that the
     * section header and section footer are not counted as items.
     *
     * @param section The section in question.
     * @return The number of items within that section.
     */
    public abstract int getItemCountInSection(int section);

    /**
     * Called when {link RecyclerView} needs new {link RecyclerView.ViewHolder} of the given type to
     * represent a header, item, or footer view within the grid.
     *
     * {param viewType} may be {link #HEADER_VIEW_TYPE}, {link #FOOTER_VIEW_TYPE}, or an
     * item type returned by {link #getItemTypeAt(int, int) getItemTypeAt(int, int)}. </p>
     *
     * @see RecyclerView.Adapter#onCreateViewHolder(ViewGroup, int)
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Header and footer are recognised by view type alone. Item types from getItemTypeAt must
        // therefore never equal HEADER_VIEW_TYPE or FOOTER_VIEW_TYPE.
        if (isHeaderType(viewType)) {
            return onCreateHeaderViewHolder(parent, viewType);
        } else if (isFooterType(viewType)){
            return onCreateFooterViewHolder(parent, viewType);
        }

        return onCreateItemViewHolder(parent, viewType);
    }

    /**
     * Called by RecyclerView to display the section header, footer, or item at the specified
     * grid cell position.
     *
     * @see RecyclerView.Adapter#onBindViewHolder(ViewHolder, int)
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // position must be below totalPositions. The arrays are assumed to be built, because
        // onBindViewHolder runs only after getItemViewType.
        final int sectionIndex = sectionIndexes[position];
        final int itemIndex = itemIndexes[position];

        if (isHeaderSection(position)) {
            onBindHeaderViewHolder((H) holder, sectionIndex);
        } else if (isFooterSection(position)) {
            onBindFooterViewHolder((F) holder, sectionIndex);
        } else {
            onBindItemViewHolder((VH) holder, sectionIndex, itemIndex);
        }
    }

    /**
     * The view type for the item at the given position of a section.
     */
    public int getItemTypeAt(int section, int position) {
        // default to a single type of item
        return ITEM_VIEW_TYPE;
    }

    /**
     * The view type for the header of the section represented by {param section}.
     */
    public int getHeaderViewType(int section) {
        // default to one header type
        return HEADER_VIEW_TYPE;
    }

    /**
     * The view type for the footer of the section represented by {param section}.
     */
    public int getFooterViewType(int section) {
        // default to one footer type
        return FOOTER_VIEW_TYPE;
    }

    /**
     * Whether the {param viewType} represents a header type.
     */
    public boolean isHeaderType(int viewType) {
        return viewType == HEADER_VIEW_TYPE;
    }

    /**
     * Whether the {param viewType} represents a footer type.
     */
    public boolean isFooterType(int viewType) {
        return viewType == FOOTER_VIEW_TYPE;
    }

    /**
     * Whether the given adapter position holds a section header.
     */
    public boolean isHeaderSection(int position) {
        // The span lookup or a view-type query can arrive before attachment, so the maps are built
        // on demand.
        if (isHeaderPosition == null)
            // if the indexes haven't been built yet
            rebuildIndexes();

        return isHeaderPosition[position];
    }

    /**
     * Whether the given adapter position holds a section footer.
     */
    public boolean isFooterSection(int position) {
        if (isFooterPosition == null) {
            // if the indexes haven't been built yet
            rebuildIndexes();
        }
        return isFooterPosition[position];
    }

    @Override
    public int getItemViewType(int position) {
        if (sectionIndexes == null) {
            // if the indexes haven't been built yet
            rebuildIndexes();
        }

        final int sectionIndex = sectionIndexes[position];
        final int itemIndex = itemIndexes[position];

        // Header takes precedence, then footer; any other position is an item.
        return isHeaderSection(position)
                ? getHeaderViewType(sectionIndex)
                : isFooterSection(position)
                ? getFooterViewType(sectionIndex)
                : getItemTypeAt(sectionIndex, itemIndex);
    }

    /**
     * An adapter data observer that rebuilds the section and item index arrays
     * so that they remain up-to-date as the adapter data changes.
     */
    public class DataObserver extends RecyclerView.AdapterDataObserver {

        /**
         * Every change rebuilds the whole map and ignores the ranges given. The cost grows with
         * the total number of positions.
         */
        @Override
        public void onChanged() {
            rebuildIndexes();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildIndexes();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildIndexes();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildIndexes();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            rebuildIndexes();
        }

    }
}
