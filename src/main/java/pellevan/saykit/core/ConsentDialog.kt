/*
 * Shows a non-cancelable consent dialog in one of two layouts and runs a callback when the user
 * confirms. Each show method first dismisses any dialog still held in dialogRef. Then createDialog
 * inflates the layout, builds a full-screen dialog, shows it and sizes its content. The OK buttons
 * go through dismissAndRun, which clears the reference and dismisses the dialog before calling
 * onOk. Only a weak reference to the dialog is kept, so this object does not keep the dialog
 * alive.
 */
package pellevan.saykit.core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import java.lang.ref.WeakReference
import pellevan.saykit.R

class ConsentDialog internal constructor() : Scheduler {
    /**
     * Null when no dialog has been created, or after one has been dismissed through this object.
     */
    private var dialogRef: WeakReference<Dialog?>? = null

    /**
     * Width is the dimen value capped at the screen width. For example, a 900px dimen on a
     * 720px-wide screen gives 720px. The cast to FrameLayout.LayoutParams depends on the params
     * that setContentView gives the container.
     */
    private fun createDialog(context: Context, container_layout_id: Int, theme_id: Int, dialog_max_width_dimen_id: Int): View {
        val inflater = LayoutInflater.from(context)
        val container = inflater.inflate(container_layout_id, null)
        val dialog = Dialog(context, theme_id)
        dialogRef = WeakReference(dialog)

        val dialogWindow = dialog.window!!
        val decorView = dialogWindow.getDecorView()
        // Let the content extend under the status and navigation bars
        val flags = decorView.systemUiVisibility
        // Existing flags are kept and the two layout flags are added with or.
        decorView.setSystemUiVisibility(flags or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        WindowCutoutHelper.applyCutoutMode(dialogWindow)

        // Back presses and outside taps do not close the dialog, so it stays open until a button
        // that dismisses it is pressed.
        dialog.setCancelable(false)
        dialog.setContentView(container)
        dialog.show()
        val container_lp = container.getLayoutParams() as FrameLayout.LayoutParams
        container_lp.gravity = Gravity.CENTER
        container_lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        val res = context.getResources()
        var w = res.getDimensionPixelSize(dialog_max_width_dimen_id)
        w = Math.min(res.getDisplayMetrics().widthPixels, w)
        container_lp.width = w
        return container
    }

    /**
     * A failing dismiss is swallowed, so onOk still runs. onOk runs even when the weak reference
     * has already been cleared.
     */
    private fun dismissAndRun(onOk: () -> Unit, view: View?) {
        val ref = this.dialogRef
        if (ref != null) {
            this.dialogRef = null
            val dialog = ref.get()
            if (dialog != null) {
                try {
                    dialog.dismiss()
                } catch (e: Throwable) {
                }
            }
        }
        onOk()
    }

    /**
     * The description is parsed as HTML, and LinkMovementMethod makes its links clickable and
     * drawn in the link color.
     */
    fun showOldConsent(context: Activity, title: String?, description: String?, ok_button: String?, onOk: () -> Unit) {
        val ref = this.dialogRef
        if (ref != null) {
            this.dialogRef = null
            val dialog = ref.get()
            if (dialog != null) {
                try {
                    dialog.dismiss()
                } catch (e: Throwable) {
                }
            }
        }
        val layout_id = R.layout.sk_consent_old
        val theme_id = R.style.sk_consent_old
        val dialog_max_width_dimen_id = R.dimen.sk_consent_old_width_max
        val container = this.createDialog(context, layout_id, theme_id, dialog_max_width_dimen_id)
        val button = container.findViewById<View?>(R.id.sk_consent_button) as TextView?
        button!!.setText(ok_button)
        button.setOnClickListener { view -> this.dismissAndRun(onOk, view) }
        val desc = container.findViewById<View?>(R.id.sk_consent_description) as TextView?
        desc!!.setMovementMethod(LinkMovementMethod.getInstance())
        desc.setText(Html.fromHtml(description))
        desc.setLinkTextColor(desc.getResources().getColor(R.color.sk_11BB52))
        val text = container.findViewById<View?>(R.id.sk_consent_title) as TextView?
        text!!.setText(title)
    }

    /**
     * OK starts disabled and is enabled only while the accept toggle is selected. The privacy
     * button calls onPrivacy without dismissing the dialog, so the consent stays on screen.
     */
    fun showUnityConsent(context: Activity, title: String?, description: String?, accept_description: String?, ok_button: String?, privacy_button: String?, onOk: () -> Unit, onPrivacy: () -> Unit) {
        val ref = this.dialogRef
        if (ref != null) {
            this.dialogRef = null
            val dialog = ref.get()
            if (dialog != null) {
                try {
                    dialog.dismiss()
                } catch (e: Throwable) {
                }
            }
        }
        val layout_id = R.layout.sk_consent_unity
        val theme_id = R.style.sk_consent_unity
        val dialog_max_width_dimen_id = R.dimen.sk_consent_unity_width_max
        val container = this.createDialog(context, layout_id, theme_id, dialog_max_width_dimen_id)
        val tmpTitle = container.findViewById<View?>(R.id.sk_consent_title) as TextView?
        tmpTitle!!.setText(title)
        val tmpDesc = container.findViewById<View?>(R.id.sk_consent_description) as TextView?
        tmpDesc!!.setText(description)
        val accept_icon = container.findViewById<View?>(R.id.sk_consent_icon_accept)
        accept_icon!!.setSelected(false)
        val accept_button = container.findViewById<View?>(R.id.sk_consent_button_accept) as TextView?
        accept_button!!.setSelected(false)
        accept_button.setText(accept_description)
        val tmpOkButton = container.findViewById<View?>(R.id.sk_consent_button_ok) as TextView?
        tmpOkButton!!.setEnabled(false)
        tmpOkButton.setText(ok_button)
        tmpOkButton.setOnClickListener { view -> this.dismissAndRun(onOk, view) }
        // Each tap flips the selected state and applies it to the icon, the accept button and the
        // OK button's enabled state, so unchecking disables OK again.
        accept_button.setOnClickListener { view ->
            val value = !accept_button.isSelected()
            accept_icon.setSelected(value)
            accept_button.setSelected(value)
            tmpOkButton.setEnabled(value)
        }
        val tmpPrivButton = container.findViewById<View?>(R.id.sk_consent_privacy) as TextView?
        tmpPrivButton!!.setText(privacy_button)
        tmpPrivButton.setOnClickListener { view -> onPrivacy() }
    }
}
