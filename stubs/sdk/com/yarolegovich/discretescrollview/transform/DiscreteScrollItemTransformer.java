// Stand-in for discrete-scrollview's item transformer interface (com.yarolegovich:discrete-scrollview, not served).
package com.yarolegovich.discretescrollview.transform;

import android.view.View;

public interface DiscreteScrollItemTransformer {
    /** position: the item's offset from the centre, -1 (one item to the left) .. 0 (centred) .. 1. */
    void transformItem(View item, float position);
}
