package com.qiyukf.unicorn.ui.fragment;

import androidx.fragment.app.Fragment;

/**
 * Stand-in for the Qiyu (Unicorn) customer-service chat SDK (a service that is not rebuilt here):
 * the chat screen's fragment. Unicorn.newServiceFragment gives none, as there is no chat service.
 */
public class ServiceMessageFragment extends Fragment {
}
