/*
 * Calls onSignedOut whenever the task completes, whether it succeeded or failed, because the
 * result is never checked.
 */
package com.galnero.icecream;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

class TaskCompleteListener implements OnCompleteListener
{
    final Main activity;

    TaskCompleteListener(Main activity){
        this.activity=activity;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        activity.onSignedOut();
    }
}
