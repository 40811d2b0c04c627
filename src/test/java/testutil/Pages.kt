package testutil

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.branevan.game.commongamenew.R
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController

/** Hosts [page] in an activity with the app's Material theme, as a host app would, and idles until [ready]. */
fun <F : Fragment> host(
    page: F,
    controller: ActivityController<AppCompatActivity> = Robolectric.buildActivity(AppCompatActivity::class.java),
    ready: (F) -> Boolean = { true },
): F {
    // The theme must be set before setup(), so that the activity's views inflate under it.
    controller.get().setTheme(R.style.AppTheme)
    controller.setup()
    // commitNow() attaches the fragment at once, so ready() sees it added.
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    idleMainLooperUntil { ready(page) }
    return page
}
