/*
 * Dialog that shows a mascot's image, name and description above a headline. The headline is one
 * of two fixed texts, picked by whether the result string equals one decoded value. The Next
 * button dismisses the dialog and then calls an optional listener. Mascot and result are read back
 * from the arguments each time they are used.
 */
package com.branevan.page_xrdd.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import com.branevan.page_common.uitls.CommonAssistant
import com.branevan.page_xrdd.R
import com.branevan.page_xrdd.bean.Mascot

import unnamed.StringDecoder

/**
 * Mascot and result are kept in the fragment's arguments, so an instance re-created after rotation
 * or process death still has them.
 */
class AnswerResult() : DialogFragment() {

    constructor(mascot: Mascot, result: String) : this() {
        arguments = Bundle().apply {
            putSerializable("mascot", mascot)
            putString("result", result)
        }
    }

    /**
     * Throws if the arguments have no "mascot" entry or it is not a `Mascot`.
     */
    private val mascot: Mascot get() = requireArguments().getSerializable("mascot") as Mascot
    /**
     * The `!!` throws if no "result" string was stored.
     */
    private val result: String get() = requireArguments().getString("result")!!

    interface OnDismissListener {
        fun onDialogDismiss()
    }

    /**
     * Not kept in the arguments, so a re-created dialog has no listener until one is set again;
     * the click handler checks for this.
     */
    private lateinit var mOnDismissListener: OnDismissListener

    fun setOnDismissListener(listener: OnDismissListener) {
        mOnDismissListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.answer_result, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val explain = view.findViewById<TextView>(R.id.explain)
        val image = view.findViewById<QMUIRadiusImageView>(R.id.image)
        val name = view.findViewById<TextView>(R.id.name)
        val content = view.findViewById<TextView>(R.id.content)
        val next = view.findViewById<Button>(R.id.next)
        // Exact string comparison: any result other than the single matching value, including
        // null-free but different text, gets the second headline.
        explain.text = if (result == StringDecoder.decode("JAEVMxQRDg==")) StringDecoder.decode("ovX5ptzmnN7bjfif3cbS")
        else StringDecoder.decode("ovX5ptzmk+fhgvae3cbS")
        CommonAssistant.showNetworkImage(image, mascot.image)
        name.text = mascot.name
        content.text = mascot.content
        next.setOnClickListener {
            // Dismisses without throwing even if the host's state is already saved; the listener
            // is then called whether or not the dismissal is carried out at once.
            dismissAllowingStateLoss()
            if (this::mOnDismissListener.isInitialized) {
                mOnDismissListener.onDialogDismiss()
            }
        }
    }
}
