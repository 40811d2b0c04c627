/*
 * A two-choice picture quiz: update loads mascots on a background thread, shows one mascot's
 * image, and puts its name on a random button and another mascot's name on the other. Tapping a
 * button recolors it and opens a result dialog that cannot be cancelled. Dismissing that dialog
 * calls refresh, which resets both buttons and starts a new round. initializeView must run before
 * update, because the buttons are lateinit. The mascots and options lists carry state from one
 * round to the next.
 */
package com.branevan.page_xrdd.fragment

import android.content.Context
import android.widget.Button
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.branevan.customization.PageFragment
import com.branevan.page_common.uitls.CommonAssistant
import com.branevan.page_xrdd.R
import com.branevan.page_xrdd.bean.Mascot
import com.branevan.page_xrdd.util.FantasticAssistant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.StringDecoder

class Fragment3 : PageFragment(R.layout.fragment3), AnswerResult.OnDismissListener {
    /**
     * Filled only on the first update, from mascots with a non-blank image. It needs at least two
     * entries, or picking the wrong answer calls random() on an empty list.
     */
    val mascots = mutableListOf<Mascot>()
    /**
     * Each round shrinks this to one button, so refresh must add both back before the next update.
     */
    val options = mutableListOf<Button>()

    lateinit var image: QMUIRadiusImageView

    private lateinit var option1: Button
    private lateinit var option2: Button


    /**
     * Cancelling is disabled, so the dialog closes only through dismissal, which reaches
     * onDialogDismiss and starts the next round.
     */
    internal fun perform(mascot: Mascot, result: String) {
        val dialog = AnswerResult(mascot, result)
        dialog.setOnDismissListener(this)
        dialog.isCancelable = false
        dialog.show(childFragmentManager, StringDecoder.huren("dg=="))
    }


    private fun refresh() {
        options.clear()
        option1.background = pageContext.resources.getDrawable(R.mipmap.choice_item_bg)
        option2.background = pageContext.resources.getDrawable(R.mipmap.choice_item_bg)
        option1.setTextColor(pageContext.resources.getColor(R.color.black))
        option2.setTextColor(pageContext.resources.getColor(R.color.black))
        options.add(option1)
        options.add(option2)
        update(pageContext)
    }

    override fun initializeView() {
        image = findViewById(R.id.image)
        option1 = findViewById(R.id.option1)
        option2 = findViewById(R.id.option2)

        options.clear()
        options.add(option1)
        options.add(option2)
    }

    override fun onDialogDismiss() {
        refresh()
    }

    override fun update(context: Context) {
        CoroutineScope(Dispatchers.IO).launch {
            val mascotsFromJson =
                FantasticAssistant.getMascotsFromJson(context)
            // The JSON is read on every call, but the result is used only while mascots is still
            // empty.
            if (mascots.isEmpty()) {
                mascots.clear()
                for (mascot in mascotsFromJson)
                    // A mascot with a null image throws; blank images are skipped.
                    if ((mascot.image ?: throw NullPointerException(StringDecoder.huren("KRsLLVERGx0WBS0RUB9zVSYdE2EFHVodFwR0X0cWPxYzFxckURkVBxQDNx9xEjJEFAsWNBQcGRY=")))
                            .trim() != ""
                    )
                        mascots.add(mascot)
            }
            withContext(Dispatchers.Main) {

                // One random button shows the correct name, the other one a different mascot's name
                val correct = mascots.random()
                CommonAssistant.showNetworkImage(image, correct.image)
                val selected = options.random()
                selected.text = correct.name
                mascots.remove(correct)
                // Only the wrong-answer button is left here, for example [option1] when option2
                // was picked.
                options.remove(selected)

                options[0].text = mascots.random().name
                // The correct mascot goes back in so later rounds can pick it again.
                mascots.add(correct)

                selected.setOnClickListener {
                    selected.background = pageContext.resources.getDrawable(R.mipmap.correct_bg)
                    selected.setTextColor(pageContext.resources.getColor(R.color.white))
                    perform(
                        correct,
                        StringDecoder.huren("JAEVMxQRDg==")
                    )
                }
                // Setting a listener replaces the previous round's listener on the same button.
                options[0].setOnClickListener {
                    options[0].background =
                        pageContext.resources.getDrawable(R.mipmap.incorrect_bg)
                    options[0].setTextColor(pageContext.resources.getColor(R.color.white))
                    perform(
                        correct,
                        StringDecoder.huren("LgAELgMAHxAM")
                    )
                }


            }
        }


    }
}
