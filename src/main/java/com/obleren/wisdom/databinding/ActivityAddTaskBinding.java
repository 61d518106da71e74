/*
 * Binds the add-task layout, which is built around four label and value pairs, to typed view
 * references. inflate builds the tree and passes it to bind, which finds thirteen required
 * children by id, in a fixed order, under the root. A private constructor then stores them in
 * final fields. The first missing id stops binding with a NullPointerException naming it, so no
 * partly filled binding is ever returned.
 */
package com.obleren.wisdom.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obleren.wisdom.R;
import com.obleren.wisdom.view.MyToolBar;

public final class ActivityAddTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Labels and values come in pairs for end time, name, start time and title. Only the title value
   * is bound as an EditText; the other value views are typed as TextView.
   */
  @NonNull
  public final TextView addTaskEndTime;

  @NonNull
  public final TextView addTaskEndTimeValue;

  @NonNull
  public final TextView addTaskName;

  @NonNull
  public final TextView addTaskNameValue;

  @NonNull
  public final TextView addTaskStartTime;

  @NonNull
  public final TextView addTaskStartTimeValue;

  @NonNull
  public final TextView addTaskTitle;

  @NonNull
  public final EditText addTaskTitleValue;

  @NonNull
  public final Button btnConfirmAddTask;

  /**
   * The start-time, end-time and person rows are bound as RelativeLayout containers rather than
   * buttons, so any click listener attaches to the container itself.
   */
  @NonNull
  public final RelativeLayout btnEndTime;

  @NonNull
  public final RelativeLayout btnPersonName;

  @NonNull
  public final RelativeLayout btnStartTime;

  @NonNull
  public final MyToolBar toolbar;

  /**
   * The constructor is private, so instances come only from bind, after every argument has been
   * found. Each field is final and set once here.
   */
  private ActivityAddTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView addTaskEndTime,
      @NonNull TextView addTaskEndTimeValue, @NonNull TextView addTaskName,
      @NonNull TextView addTaskNameValue, @NonNull TextView addTaskStartTime,
      @NonNull TextView addTaskStartTimeValue, @NonNull TextView addTaskTitle,
      @NonNull EditText addTaskTitleValue, @NonNull Button btnConfirmAddTask,
      @NonNull RelativeLayout btnEndTime, @NonNull RelativeLayout btnPersonName,
      @NonNull RelativeLayout btnStartTime, @NonNull MyToolBar toolbar) {
    this.rootView = rootView;
    this.addTaskEndTime = addTaskEndTime;
    this.addTaskEndTimeValue = addTaskEndTimeValue;
    this.addTaskName = addTaskName;
    this.addTaskNameValue = addTaskNameValue;
    this.addTaskStartTime = addTaskStartTime;
    this.addTaskStartTimeValue = addTaskStartTimeValue;
    this.addTaskTitle = addTaskTitle;
    this.addTaskTitleValue = addTaskTitleValue;
    this.btnConfirmAddTask = btnConfirmAddTask;
    this.btnEndTime = btnEndTime;
    this.btnPersonName = btnPersonName;
    this.btnStartTime = btnStartTime;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, which yields a tree not yet placed in any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView call below, while a non-null parent still provides
    // layout parameters. attachToParent set to true with a null parent is not allowed.
    View root = inflater.inflate(R.layout.activity_add_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Lookups run in declaration order, so if several ids are absent, the exception names the
      // first one reached, starting with add_task_end_time.
      id = R.id.add_task_end_time;
      TextView addTaskEndTime = rootView.findViewById(id);
      if (addTaskEndTime == null) {
        break missingId;
      }

      id = R.id.add_task_end_time_value;
      TextView addTaskEndTimeValue = rootView.findViewById(id);
      if (addTaskEndTimeValue == null) {
        break missingId;
      }

      id = R.id.add_task_name;
      TextView addTaskName = rootView.findViewById(id);
      if (addTaskName == null) {
        break missingId;
      }

      id = R.id.add_task_name_value;
      TextView addTaskNameValue = rootView.findViewById(id);
      if (addTaskNameValue == null) {
        break missingId;
      }

      id = R.id.add_task_start_time;
      TextView addTaskStartTime = rootView.findViewById(id);
      if (addTaskStartTime == null) {
        break missingId;
      }

      id = R.id.add_task_start_time_value;
      TextView addTaskStartTimeValue = rootView.findViewById(id);
      if (addTaskStartTimeValue == null) {
        break missingId;
      }

      id = R.id.add_task_title;
      TextView addTaskTitle = rootView.findViewById(id);
      if (addTaskTitle == null) {
        break missingId;
      }

      id = R.id.add_task_title_value;
      // findViewById infers the requested type from the assignment. If the view at this id is not
      // an EditText or a subclass, the implicit cast throws ClassCastException instead of reaching
      // the null check.
      EditText addTaskTitleValue = rootView.findViewById(id);
      if (addTaskTitleValue == null) {
        break missingId;
      }

      id = R.id.btnConfirmAddTask;
      Button btnConfirmAddTask = rootView.findViewById(id);
      if (btnConfirmAddTask == null) {
        break missingId;
      }

      id = R.id.btnEndTime;
      RelativeLayout btnEndTime = rootView.findViewById(id);
      if (btnEndTime == null) {
        break missingId;
      }

      id = R.id.btnPersonName;
      RelativeLayout btnPersonName = rootView.findViewById(id);
      if (btnPersonName == null) {
        break missingId;
      }

      id = R.id.btnStartTime;
      RelativeLayout btnStartTime = rootView.findViewById(id);
      if (btnStartTime == null) {
        break missingId;
      }

      // The toolbar is checked last, so a layout lacking only the toolbar still fails the whole
      // bind after every other lookup has succeeded.
      id = R.id.toolbar;
      MyToolBar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; a different root type throws ClassCastException
      // even when all ids resolve.
      return new ActivityAddTaskBinding((LinearLayout) rootView, addTaskEndTime, addTaskEndTimeValue,
          addTaskName, addTaskNameValue, addTaskStartTime, addTaskStartTimeValue, addTaskTitle,
          addTaskTitleValue, btnConfirmAddTask, btnEndTime, btnPersonName, btnStartTime, toolbar);
    }
    // Only the break path reaches here. getResourceName turns the failed id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
