// Stand-in for BasePopup's animation helper (razerdp.util.animation.AlphaConfig), shipped only in the incompatible
// BasePopup 3.x jar: an alpha animation's start and end values.
package razerdp.util.animation;

public class AlphaConfig {

    public static final AlphaConfig IN = new AlphaConfig(0f, 1f);
    public static final AlphaConfig OUT = new AlphaConfig(1f, 0f);

    final float from;
    final float to;

    public AlphaConfig(float from, float to) {
        this.from = from;
        this.to = to;
    }
}
