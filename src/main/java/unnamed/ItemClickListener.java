package unnamed;

import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * A list item's click, as the adapters report it.
 */
public interface ItemClickListener extends OnItemClickListener {
}
