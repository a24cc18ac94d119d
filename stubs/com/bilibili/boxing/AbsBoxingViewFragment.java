/** Stand-in for Boxing (com.bilibili.boxing): the picker's view fragment type. */
package com.bilibili.boxing;

import android.support.v4.app.Fragment;

public abstract class AbsBoxingViewFragment extends Fragment {
}
