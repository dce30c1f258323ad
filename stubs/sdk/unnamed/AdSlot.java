// Stand-in for the yao.guang ad SDK: an ad slot (position id) and what the ad platform has set up for it.
package unnamed;

import com.yao.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

public class AdSlot {
    /** the slots this app has on the ad platform, by kind of ad */
    private static final Map<String, AdSourceType> SLOTS = new HashMap<>();

    static {
        put(AdSourceType.FEED, "20001", "20003", "20008", "20009", "20020");
        put(AdSourceType.INTERACTION, "20002", "20004", "20007", "20010", "20012", "20013", "20015", "20016",
                "20021", "20024");
        put(AdSourceType.REWARD_VIDEO, "20005", "20006", "20019", "20022");
        put(AdSourceType.FULL_VIDEO, "20011", "20017", "20023");
        put(AdSourceType.SPLASH, "20014", "20018", "30");
    }

    private static void put(AdSourceType type, String... positions) {
        for (String position : positions) {
            SLOTS.put(position, type);
        }
    }

    final String position;

    public AdSlot(String position) {
        this.position = position;
    }

    /** the kind of ad the slot serves; null when the platform has no such slot */
    AdSourceType type() {
        return SLOTS.get(position);
    }

    /** the slot's price: a base by kind of ad (videos pay most) plus the last two digits of its id */
    double ecpm() {
        int base;
        switch (type()) {
            case REWARD_VIDEO: base = 300; break;
            case FULL_VIDEO: base = 200; break;
            case INTERACTION: base = 150; break;
            case SPLASH: base = 120; break;
            default: base = 60;
        }
        return base + Integer.parseInt(position) % 100;
    }
}
