// Stand-in for the yao.guang ad SDK's WebContainer: the page host handed to its web interfaces (no members are used).
package unnamed;

public interface WebContainer {
}
