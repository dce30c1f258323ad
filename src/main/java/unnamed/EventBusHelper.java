package unnamed;

import org.greenrobot.eventbus.EventBus;

/**
 * The app's event bus: the default EventBus, which every event facade of the app shares.
 */
public class EventBusHelper {
    public static EventBus yongshi() {
        return EventBus.getDefault();
    }
}
