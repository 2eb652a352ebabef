/*
 * Shows the device's media of one type as a sectioned four-column grid and passes selections to
 * the host. readArguments sets the media type, selection limit, click mode and source from the
 * bundle. initViews then starts an asynchronous load, and its callback groups the results, builds
 * the adapter, grid layout, span lookup and spacing, and sets dataLoaded. A loading popup that
 * locks the window may be shown before that callback runs, and the callback dismisses it and
 * unlocks the window.
 */
package com.elvivan.module.aianime.meis.selectmedia.singleclick;

import model.MediaResult;

import popup.CustomPopup;

import listener.AIAnimeMakeResultPopActivityJoinPoint;
import listener.MediaSelectCallback;
import listener.MediaSelectListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.elvivan.module.aianime.R;
import com.elvivan.module.aianime.meis.edit.base.MeisBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.MediaLoader;
import util.ScreenUtils;

@Route(path = "/anime/MediaFragment")
@SuppressLint("ValidFragment")
public class MediaFragment extends MeisBaseFragment implements MediaSelectListener {
	public RecyclerView mediaRecyclerView;
	public AgendaSimpleSectionAdapter mediaAdapter;
	public List<List<MediaResult>> sections = new ArrayList<>();
	public List<MediaResult> items = new ArrayList<>();
	public boolean dataLoaded = false;
	/**
	 * Grid column count; the span lookup lets headers span all four columns while each media item
	 * takes one.
	 */
	public static final int SPAN_COUNT = 4; // 一行显示几个

	public GridLayoutManager gridLayoutManager;
	public final String tag = getClass().getName();
	/**
	 * Stays -1 unless the launching bundle provides limitMediaCountMax, and is handed to the
	 * adapter unchanged.
	 */
	public int limitMediaCountMax = -1;
	public int selectedPosition;
	public int mediaType;
	public int clickType;
	public int fromType;

	public int getSelectedPosition() {
		return selectedPosition;
	}


	public MediaSelectCallback callback;
	public AIAnimeMakeResultPopActivityJoinPoint selectHelper;


	public void setSelectHelper(AIAnimeMakeResultPopActivityJoinPoint selectHelper) {
		this.selectHelper = selectHelper;
	}


	public CustomPopup loadingPopup;

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_media;
	}

	@Override
	@SuppressLint("ClickableViewAccessibility")
	public void onSelectionChanged() {

	}

	public int getMediaType() {
		return mediaType;
	}

	public AgendaSimpleSectionAdapter getSectionAdapter() {
		return mediaAdapter;
	}

	@Override
	public void onRetryLoad() {

	}

	@Override
	public void initViews() {
		// The view must be found before loading, because the load callback attaches the adapter
		// and layout manager to it.
		this.mediaRecyclerView = (RecyclerView) rootView.findViewById(R.id.media_recycleView);
		this.loadMediaData();
	}

	//刷新数据
	public final void loadMediaData() {
		MediaLoader.load(activity, mediaType, new MediaLoader.LoadCallback() {
			@Override
			public void onLoaded(List<MediaResult> mediaResults) {
				// Grouping yields the section lists and a flat item list, which replace the fields
				// so the adapter and findItemById see the new data.
				MediaLoader.GroupedMedia groupedMedia = MediaLoader.group(mediaResults);
				sections = groupedMedia.getSections();
				items = groupedMedia.getItems();

				mediaAdapter = new AgendaSimpleSectionAdapter(sections, items,
						mediaRecyclerView, MediaFragment.this, getMediaType(), activity, clickType, limitMediaCountMax, MediaFragment.this);

				mediaAdapter.setFromType(fromType);

				// The helper is applied only if setSelectHelper ran before the load finished; a
				// later call does not reach this adapter.
				if (selectHelper != null) {
					mediaAdapter.setSelectHelper(selectHelper);
				}
				mediaRecyclerView.setAdapter(mediaAdapter);
				gridLayoutManager = new GridLayoutManager(getContext(), SPAN_COUNT);
				// 设置分组间的跨度
				SectionedSpanSizeLookup lookup = new SectionedSpanSizeLookup(mediaAdapter, gridLayoutManager);
				gridLayoutManager.setSpanSizeLookup(lookup);

				mediaRecyclerView.setLayoutManager(gridLayoutManager);
				//添加分割线
				mediaRecyclerView.addItemDecoration(new GridSpacingItemDecoration(getContext(), SPAN_COUNT));
				dataLoaded = true;
				// Only a popup that is still showing is dismissed, so the window lock taken in
				// onAttachFragment is released at most once here.
				if (loadingPopup != null && loadingPopup.isShowing()) {
					loadingPopup.dismiss();
					ScreenUtils.unlockWindow(getActivity());
				}
			}
		});
	}

	public void setSelectedPosition(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}


	@Override
	public void readArguments(Bundle bundle) {
		if (null != bundle) {
			// Missing keys fall back to the Bundle.getInt defaults: 0 for media_type, clickType
			// and fromType, and -1 for the limit.
			this.mediaType = bundle.getInt("media_type");
			this.limitMediaCountMax = bundle.getInt("limitMediaCountMax", -1);
			this.clickType = bundle.getInt("clickType", 0);
			this.fromType = bundle.getInt("fromType", 0);
		}
	}

	@Override
	public void onItemsSelected(@NonNull
								List items, Object o) {
		int size = items.size();
		if (callback != null) {
			callback.onMediaSelected(items, o);
		}
	}


	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The callback stays null when the host does not implement MediaSelectCallback, and
		// selections are then dropped in onItemsSelected.
		if (context instanceof MediaSelectCallback) {
			callback = (MediaSelectCallback) context;
		}
	}

	@Override
	public void onAttachFragment(@NonNull Fragment fragment) {
		super.onAttachFragment(fragment);

		// The popup appears only while the load callback has not yet set dataLoaded; it is two
		// thirds of the screen wide and 150dp tall.
		if (!dataLoaded) {
			View view = LayoutInflater.from(getActivity()).inflate(R.layout.layout_load_media_loading, null);
			loadingPopup = new CustomPopup.Builder(getActivity())
					.setView(view)
					.setSize((ScreenUtils.getScreenWidth(
							getActivity())) * 2 /3,
							ScreenUtils.dp2px(getActivity(), 150f))
					.setBackgroundAlpha(0.5f).create();
			ScreenUtils.lockWindow(getActivity());
			loadingPopup.showAtLocation(
					getActivity().getWindow().getDecorView(),
					Gravity.CENTER, 0, 0);
		}

	}

	/**
	 * Returns the items whose selection state differs between oldList and newList, and needs
	 * mediaAdapter from a finished load. Example: old ids a and b, new a (selected) and c; a is in
	 * both and selected so it is skipped, c is new so it is added, and b is only in the old list
	 * so it is appended as found in the sections, giving [c, b].
	 */
	public final List<MediaResult> mergeMediaLists(List<MediaResult> oldList, List<MediaResult> newList, int mediaType) {
		List<MediaResult> result = new ArrayList<>();

		// 参数类型与当前类型都不为 0 时，直接返回空 list
		if (mediaType != 0 && this.mediaType != 0) {
			return result;
		}

		Map<String, Integer> idCountMap = new HashMap<>(oldList.size());

		// 记录旧列表中的 id 并标记为 1
		for (MediaResult item : oldList) {
			idCountMap.put(item.getId(), 1);
		}

		// 处理新列表，判断是否需要加入结果集
		for (MediaResult newItem : newList) {
			if (idCountMap.get(newItem.getId()) != null) {
				// 如果新旧列表中都有，校验 isSelected() 与旧列表中是否包含该 id 是否一致
				idCountMap.put(newItem.getId(), 2);
				// Every id in the map came from oldList, so containsMediaId is true here and a
				// shared item is added only when it is not selected.
				if (newItem.isSelected() != containsMediaId(oldList,newItem.getId())) {
					result.add(newItem);
				}
			} else {
				// 如果旧列表中没有该 id，则直接加入结果集
				result.add(newItem);
			}
		}

		// 把只在旧列表中出现的元素加入结果集
		if (!oldList.isEmpty()) {
			// HashMap iteration appends old-only items in no set order, and each one is looked up
			// in the current sections rather than taken from oldList.
			for (Map.Entry<String, Integer> entry : idCountMap.entrySet()) {
				if (entry.getValue() == 1 && !result.contains(findItemById(entry.getKey())) ) {
					result.add(findItemById(entry.getKey()));
				}
			}
		}

		return result;
	}

	public final MediaResult findItemById(String id) {
		// Needs mediaAdapter, which exists only after the callback in loadMediaData has run.
		return mediaAdapter.findItem(sections,id);
	}

	// 辅助方法，用于查找当前列表中是否包含某个 id
	public final boolean containsMediaId(List<MediaResult> list, String id) {
		for (MediaResult item : list) {
			if (item.getId().equals(id)) {
				return true;
			}
		}
		return false;
	}

// 辅助方法：过滤出符合条件的媒体资源，type 为 0 时全部保留
	public final List<MediaResult> filterByType(List<MediaResult> mediaResults, int type) {
		List<MediaResult> filteredList = new ArrayList<>();
		for (MediaResult result : mediaResults) {
			// A type of 0 keeps every item, whatever its own type.
			if (result.getType() == type || type == 0) {
				filteredList.add(result);
			}
		}
		return filteredList;
	}
}
