// Stand-in for the yao.guang ad SDK: an ad slot (position id). The stand-in knows no slot of this app: the
// app's slot ids are hidden strings, so it has none to set up, and every load of a slot fails.
package unnamed;

public class AdSlot {
    final String position;

    public AdSlot(String position) {
        this.position = position;
    }
}
