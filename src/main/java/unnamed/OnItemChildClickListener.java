package unnamed;

/**
 * A click on a child view of a list item, as the adapters report it.
 */
public interface OnItemChildClickListener extends com.chad.library.adapter.base.listener.OnItemChildClickListener {
}
