// Stand-in for the yao.guang ad SDK: the view group that a splash or feed ad is shown in. No ad is ever
// loaded (the app's slot ids are hidden), so nothing is ever put in it.
package unnamed;

import android.view.ViewGroup;

public class AdContainer {
    public void bind(ViewGroup viewGroup) {
    }
}
