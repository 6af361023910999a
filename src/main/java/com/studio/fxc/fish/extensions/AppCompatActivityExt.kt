/*
 * Extension helpers for activities that set up the action bar, show dialogs, check permissions,
 * hide the keyboard, run fragment transactions and launch the in-app review flow. One top-level
 * field holds the most recently tracked dialog for the whole process, not per activity. Each call
 * to show or showProgress first cancels that dialog through closeMessage, so at most one tracked
 * dialog stays open at a time. Dialogs from showDialog are never tracked, so closeMessage cannot
 * dismiss them.
 */
package com.studio.fxc.fish.extensions

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.google.android.play.core.review.ReviewManagerFactory
import com.studio.fxc.fish.R
import com.studio.fxc.fish.utils.MyPref

/**
 * Offsetting from RESULT_FIRST_USER keeps these three codes apart from RESULT_OK and
 * RESULT_CANCELED and from each other.
 */
const val ADD_EDIT_RESULT_OK = Activity.RESULT_FIRST_USER + 1
const val DELETE_RESULT_OK = Activity.RESULT_FIRST_USER + 2
const val EDIT_RESULT_OK = Activity.RESULT_FIRST_USER + 3

/**
 * Shared by every activity, so any later show call, from any activity, cancels this dialog.
 */
private var mAlertDialog: AlertDialog? = null

fun AppCompatActivity.setupActionBar(@IdRes toolbarId: Int, action: ActionBar.() -> Unit) {
    setSupportActionBar(findViewById<Toolbar>(toolbarId))
    // The action is skipped when no support action bar is present.
    supportActionBar?.run {
        action()
    }
}

/**
 * Uses the framework AlertDialog and leaves mAlertDialog unchanged, so this dialog neither closes
 * nor is closed by the tracked one.
 */
fun FragmentActivity.showDialog( title: String = "",
                        message: String = "",
                        positiveText: String = "",
                        positiveClick: DialogInterface.OnClickListener? = null,
                        negativeText: String = "",
                        negativeClick: DialogInterface.OnClickListener? = null) {
    if (isFinishing) return

     android.app.AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(message)
        // An empty label means that button is left out entirely.
        if (positiveText.isNotEmpty())
            setPositiveButton(positiveText, positiveClick)
        if (negativeText.isNotEmpty())
            setNegativeButton(negativeText, negativeClick)
    }.show()
}

fun FragmentActivity.showProgress() {
    if (isFinishing) return

    closeMessage()
    val view = layoutInflater.inflate(R.layout.progress_bar, null, false)

    // Not cancelable, so the user cannot dismiss it and only closeMessage or a later show call
    // removes it.
    val builder = AlertDialog.Builder(this, R.style.AppCompat_Progress)
        .setCancelable(false)
        .setView(view)
    show(builder)
}

fun closeMessage() {
    // Any exception from cancel is swallowed, and the reference is cleared whenever cancel returns
    // normally.
    try {
        if (mAlertDialog?.isShowing == true) {
            mAlertDialog?.cancel()
        }
        mAlertDialog = null
    } catch (e: Throwable) {
    }
}

/**
 * Shows the dialog built by [builder]. Unless [isNewAlert] is set, the dialog is kept
 * so that a later [closeMessage] can dismiss it.
 */
fun FragmentActivity.show(builder: AlertDialog.Builder, isNewAlert: Boolean = false): AlertDialog? {
    if (isFinishing) return null

    return try {
        closeMessage()
        val dialog = builder.show()
        if (!isNewAlert) mAlertDialog = dialog
        dialog
    } catch (e: Throwable) {
        // Callers get null both here and when the activity is finishing.
        null
    }
}

fun FragmentActivity.checkPermissionGranted(permissions: Array<String>) : Boolean {
    // An empty array yields true, because all() holds on no elements.
    return permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

fun FragmentActivity.hideKeyboard() {
    // Does nothing when no view has focus.
    currentFocus?.let { view ->
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).let {
            it.hideSoftInputFromWindow(view.windowToken, 0)
            view.clearFocus()
        }
    }
}

fun AppCompatActivity.replaceFragmentInActivity(fragment: Fragment, frameId: Int) {
    supportFragmentManager.transact {
        replace(frameId, fragment)
    }
}

fun AppCompatActivity.addFragmentToActivity(fragment: Fragment, tag: String) {
    supportFragmentManager.transact {
        // Added by tag with no container, so the fragment has no view in the layout.
        add(fragment, tag)
    }
}

fun AppCompatActivity.showInAppReview(listener: InAppReviewListener? = null) {
    val manager = ReviewManagerFactory.create(this)
    val request = manager.requestReviewFlow()

    request.addOnCompleteListener {
        // Runs on completion even when the request failed, in which case onReviewLaunched is never
        // called.
        listener?.onRequestProcessing()
        if (it.isSuccessful) {
            val reviewInfo = it.result

            val flow = manager.launchReviewFlow(this, reviewInfo)
            flow.addOnSuccessListener {
                // Set only when launching the flow succeeds. Failure still reports
                // onReviewLaunched.
                MyPref.isShowRating = true
                listener?.onReviewLaunched()
            }
            flow.addOnFailureListener {
                listener?.onReviewLaunched()
            }
        }
    }
}


/**
 * Uses commit(), which throws if the activity's state has already been saved.
 */
private inline fun FragmentManager.transact(action: FragmentTransaction.() -> Unit) {
    beginTransaction().apply {
        action()
    }.commit()
}
