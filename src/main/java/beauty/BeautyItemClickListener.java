package beauty;

import com.elvivan.module.aianime.meis.base.third.adpater.BaseQuickAdapter;

/**
 * Told of a tap on a child of an expanded beauty group: the child list's adapter, the group's
 * position and the child's.
 */
public interface BeautyItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, int position, int childPosition);
}
