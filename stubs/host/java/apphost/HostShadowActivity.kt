package apphost

import android.app.Activity
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowActivity

/**
 * Part of the device stand-in (see AppHost): records finishAffinity, which Robolectric applies to
 * the calling activity alone, so that AppHost closes the activities below it as Android does.
 */
@Implements(Activity::class)
class HostShadowActivity : ShadowActivity() {
    var affinityFinished = false

    @Implementation
    public override fun finishAffinity() {
        affinityFinished = true
        super.finishAffinity()
    }
}
