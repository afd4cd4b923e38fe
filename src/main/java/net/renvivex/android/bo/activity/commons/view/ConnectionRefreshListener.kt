/*
 * A click listener whose onClick takes no action on the view.
 */
package net.renvivex.android.bo.activity.commons.view

import android.view.View

class ConnectionRefreshListener : View.OnClickListener {

    override fun onClick(view: View) {
    }

}
