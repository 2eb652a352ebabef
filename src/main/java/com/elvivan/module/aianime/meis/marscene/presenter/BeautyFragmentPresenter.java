/*
 * Fills beauty item lists from BeautyRepository for the fragment, with either one group chosen by
 * index or the full list.
 */
package com.elvivan.module.aianime.meis.marscene.presenter;

import android.content.Context;

import contract.AIAnimeMakeResultPopActivityJoinPoint;
import beauty.BeautyItem;
import repository.BeautyRepository;

import com.elvivan.module.aianime.meis.base.model.Presenter;

import java.util.List;

public class BeautyFragmentPresenter extends Presenter<AIAnimeMakeResultPopActivityJoinPoint> {

    public void loadBeauties(Context context, int beautyIndex, List<BeautyItem> result, boolean isVideo) {
        // Appends to the caller's list rather than replacing it. Only 17, 34 and 51 select a
        // group, and any other index leaves result unchanged. isVideo reaches only the first
        // group.
        if (beautyIndex == 17) {
            result.addAll(BeautyRepository.getFirstGroupBeauties(context, isVideo));
        } else if (beautyIndex == 34) {
            result.addAll(BeautyRepository.getSecondGroupBeauties(context));
        } else if (beautyIndex == 51) {
            result.addAll(BeautyRepository.getThirdGroupBeauties(context));
        }
    }

    public List<BeautyItem> getBeauties(Context context) {
        return BeautyRepository.getBeauties(context);
    }
}
