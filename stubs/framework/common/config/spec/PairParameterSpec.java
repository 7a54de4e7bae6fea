/* Stand-in for the framework.common library, which is not here: only what this project calls. */
package framework.common.config.spec;

public class PairParameterSpec implements ParameterSpec {
    private final int width;
    private final int height;

    public PairParameterSpec(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
