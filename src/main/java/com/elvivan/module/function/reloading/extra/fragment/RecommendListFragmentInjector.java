package com.elvivan.module.function.reloading.extra.fragment;

import codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowRecommendListFragment.class
)
@GeneratedComponentHolders.GeneratedEntryPoint
@install.InstallIn({components.FragmentComponent.class})
public interface RecommendListFragmentInjector {
    // inject() casts the fragment's component to this type and calls it once per instance.
    void injectFragment(CallShowRecommendListFragment fragment);
}
