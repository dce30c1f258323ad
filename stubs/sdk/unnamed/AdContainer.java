// Stand-in for the yao.guang ad SDK: the view group that a splash or feed ad is shown in.
package unnamed;

import android.view.ViewGroup;

public class AdContainer {
    ViewGroup viewGroup;

    public void bind(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
