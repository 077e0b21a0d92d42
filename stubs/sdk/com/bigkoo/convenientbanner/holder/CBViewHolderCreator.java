// Stand-in for ConvenientBanner's CBViewHolderCreator: makes a page holder from the page layout.
package com.bigkoo.convenientbanner.holder;

import android.view.View;

public interface CBViewHolderCreator {
    Holder createHolder(View itemView);

    int getLayoutId();
}
