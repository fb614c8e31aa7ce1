// Stand-in for BasePopup's animation helper (razerdp.util.animation.AnimationHelper), shipped only in the
// incompatible BasePopup 3.x jar: builds android.view.animation Animations for popup show/dismiss.
package razerdp.util.animation;

import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import java.util.ArrayList;
import java.util.List;

public final class AnimationHelper {

    private static final long DEFAULT_DURATION = 300;

    private AnimationHelper() {
    }

    public static AnimationBuilder asAnimation() {
        return new AnimationBuilder();
    }

    public static class AnimationBuilder {

        private final List<AlphaConfig> alphas = new ArrayList<>();

        public AnimationBuilder withAlpha(AlphaConfig config) {
            alphas.add(config);
            return this;
        }

        public Animation toShow() {
            return build();
        }

        public Animation toDismiss() {
            return build();
        }

        private Animation build() {
            AnimationSet set = new AnimationSet(false);
            for (AlphaConfig config : alphas) {
                AlphaAnimation alpha = new AlphaAnimation(config.from, config.to);
                alpha.setDuration(DEFAULT_DURATION);
                set.addAnimation(alpha);
            }
            set.setDuration(DEFAULT_DURATION);
            set.setFillAfter(true);
            return set;
        }
    }
}
