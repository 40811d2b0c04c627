package testutil

import android.content.Context
import com.branevan.page_xrdd.bean.DivineBeast
import com.branevan.page_xrdd.bean.Funny
import com.branevan.page_xrdd.bean.Mascot
import com.branevan.page_xrdd.bean.Pattern
import com.branevan.page_xrdd.bean.Poem
import com.branevan.page_xrdd.util.FantasticAssistant
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * FantasticAssistant reads its data from assets whose names are hidden (StringDecoder.deal("")),
 * so none can be shipped: in the tests it answers with the lists a test sets here instead.
 */
@Implements(value = FantasticAssistant::class, isInAndroidSdk = false)
class ShadowFantasticAssistant {
    /**
     * These lists are static and outlive a test. A test sees whatever an earlier one set unless it
     * replaces them, and all start empty.
     */
    companion object {
        var poems = listOf<Poem>()
        var divineBeasts = listOf<DivineBeast>()
        var mascots = listOf<Mascot>()
        var patterns = listOf<Pattern>()
        var funnies = listOf<Funny>()
    }

    /**
     * The context is ignored. The answer is only the list set above, so no asset is read.
     */
    @Implementation
    fun getPoemsFromJson(context: Context) = poems

    @Implementation
    fun getDivineBeastsFromJson(context: Context) = divineBeasts

    @Implementation
    fun getMascotsFromJson(context: Context) = mascots

    @Implementation
    fun getPatternsFromJson(context: Context) = patterns

    @Implementation
    fun getFunniesFromJson(context: Context) = funnies
}
