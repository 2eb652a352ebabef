package com.elvivan.module.function.reloading.extra.fragment;

import codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = CallShowListFragment.class
)
@GeneratedComponentHolders.GeneratedEntryPoint
@install.InstallIn({components.FragmentComponent.class})
public interface CallShowListFragmentInjector {
    // Called once per fragment from inject(), after the component manager exists.
    void injectFragment(CallShowListFragment fragment);
}
