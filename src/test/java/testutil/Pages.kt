package testutil

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.branevan.game.commongamenew.R
import org.robolectric.Robolectric

/** Hosts [page] in an activity with the app's Material theme, as a host app would, and idles until [ready]. */
fun <F : Fragment> host(page: F, ready: (F) -> Boolean = { true }): F {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
    controller.get().setTheme(R.style.AppTheme)
    controller.setup()
    controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
    idleMainLooperUntil { ready(page) }
    return page
}
