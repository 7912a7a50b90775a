/*
 * Shows an alert asking whether to show an ad, and reports the user's choice through a
 * caller-supplied listener. The negative button calls cancleListener and the positive button calls
 * okListener.
 */
package com.minevo.core.admob;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.tiho.paopao.R;

public class AdTipDialogUtil {

  public interface AdDialogListener {
    void okListener();
    void cancleListener();
  }

  /**
   * Because setCancelable(false) is set, the user can leave only through one of the two buttons.
   * The listener must be non-null, or the button tap throws.
   */
  public static void showAdtip(Activity activity, final AdDialogListener adDialogListener) {
    new AlertDialog.Builder(activity)
      .setMessage(R.string.adTip)
      .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
          adDialogListener.cancleListener();
        }
      })
      .setPositiveButton(R.string.show, new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
          adDialogListener.okListener();
        }
      }).setCancelable(false).create().show();
  }
}
