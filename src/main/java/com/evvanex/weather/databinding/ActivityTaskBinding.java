/*
 * Binds the views of the activity_task layout to typed final fields for a screen with a title bar,
 * a user info area, a seven-day sign row and a ListView. inflate creates the layout and hands its
 * root to bind. bind can also be called on a root inflated elsewhere. bind looks up 37 views by id
 * in a fixed order and builds the instance through the private constructor only if all of them are
 * found. Otherwise it throws a NullPointerException naming the first id that matched nothing.
 * Fields are final, so a binding always reflects the view tree it was built from.
 */
package com.evvanex.weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.evvanex.weather.R;
import com.evvanex.weather.util.view.AllRoundImageView;

/**
 * Instances cannot be created except through bind, which is what guarantees that every public
 * field is non-null.
 */
public final class ActivityTaskBinding implements ViewBinding {
  /**
   * It is the root view passed to bind, cast to RelativeLayout, and returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView taskAwardTomorrow;

  /**
   * This is a plain ListView. The binding sets no adapter, so callers supply one before it shows
   * rows.
   */
  @NonNull
  public final ListView taskListView;

  @NonNull
  public final TextView taskSignContinue;

  /**
   * Days 1 through 6 each have the same four views: a Coin TextView, an Img ImageView, a Layout
   * and a Text TextView. Day 7 differs.
   */
  @NonNull
  public final TextView taskSignDay1Coin;

  @NonNull
  public final ImageView taskSignDay1Img;

  @NonNull
  public final LinearLayout taskSignDay1Layout;

  @NonNull
  public final TextView taskSignDay1Text;

  @NonNull
  public final TextView taskSignDay2Coin;

  @NonNull
  public final ImageView taskSignDay2Img;

  @NonNull
  public final LinearLayout taskSignDay2Layout;

  @NonNull
  public final TextView taskSignDay2Text;

  @NonNull
  public final TextView taskSignDay3Coin;

  @NonNull
  public final ImageView taskSignDay3Img;

  @NonNull
  public final LinearLayout taskSignDay3Layout;

  @NonNull
  public final TextView taskSignDay3Text;

  @NonNull
  public final TextView taskSignDay4Coin;

  @NonNull
  public final ImageView taskSignDay4Img;

  @NonNull
  public final LinearLayout taskSignDay4Layout;

  @NonNull
  public final TextView taskSignDay4Text;

  @NonNull
  public final TextView taskSignDay5Coin;

  @NonNull
  public final ImageView taskSignDay5Img;

  @NonNull
  public final LinearLayout taskSignDay5Layout;

  @NonNull
  public final TextView taskSignDay5Text;

  @NonNull
  public final TextView taskSignDay6Coin;

  @NonNull
  public final ImageView taskSignDay6Img;

  @NonNull
  public final LinearLayout taskSignDay6Layout;

  @NonNull
  public final TextView taskSignDay6Text;

  /**
   * Day 7 has only a Layout and two TextViews (Text and Text2), with no Coin or Img field. Code
   * that walks the days with one pattern must handle this day on its own.
   */
  @NonNull
  public final LinearLayout taskSignDay7Layout;

  @NonNull
  public final TextView taskSignDay7Text;

  @NonNull
  public final TextView taskSignDay7Text2;

  /**
   * Each day's Layout is a separate field here. This field is the single task_sign_layout view,
   * not a day row.
   */
  @NonNull
  public final LinearLayout taskSignLayout;

  @NonNull
  public final TextView taskTitle;

  @NonNull
  public final ImageView taskTitleBack;

  /**
   * The title bar root is a RelativeLayout nested inside the RelativeLayout root. taskTitle and
   * taskTitleBack are looked up separately.
   */
  @NonNull
  public final RelativeLayout taskTitleLayout;

  @NonNull
  public final TextView taskUserBalance;

  @NonNull
  public final LinearLayout taskUserInfoLayout;

  /**
   * It is typed as the custom AllRoundImageView rather than ImageView, so the view with
   * task_user_portrait must be that class or a subclass. Otherwise bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AllRoundImageView taskUserPortrait;

  /**
   * It takes 38 references (the root plus 37 views) in the same order bind passes them. Adding or
   * reordering a view means changing the fields, this parameter list, the assignments and the call
   * in bind together.
   */
  private ActivityTaskBinding(@NonNull RelativeLayout rootView, @NonNull TextView taskAwardTomorrow,
      @NonNull ListView taskListView, @NonNull TextView taskSignContinue,
      @NonNull TextView taskSignDay1Coin, @NonNull ImageView taskSignDay1Img,
      @NonNull LinearLayout taskSignDay1Layout, @NonNull TextView taskSignDay1Text,
      @NonNull TextView taskSignDay2Coin, @NonNull ImageView taskSignDay2Img,
      @NonNull LinearLayout taskSignDay2Layout, @NonNull TextView taskSignDay2Text,
      @NonNull TextView taskSignDay3Coin, @NonNull ImageView taskSignDay3Img,
      @NonNull LinearLayout taskSignDay3Layout, @NonNull TextView taskSignDay3Text,
      @NonNull TextView taskSignDay4Coin, @NonNull ImageView taskSignDay4Img,
      @NonNull LinearLayout taskSignDay4Layout, @NonNull TextView taskSignDay4Text,
      @NonNull TextView taskSignDay5Coin, @NonNull ImageView taskSignDay5Img,
      @NonNull LinearLayout taskSignDay5Layout, @NonNull TextView taskSignDay5Text,
      @NonNull TextView taskSignDay6Coin, @NonNull ImageView taskSignDay6Img,
      @NonNull LinearLayout taskSignDay6Layout, @NonNull TextView taskSignDay6Text,
      @NonNull LinearLayout taskSignDay7Layout, @NonNull TextView taskSignDay7Text,
      @NonNull TextView taskSignDay7Text2, @NonNull LinearLayout taskSignLayout,
      @NonNull TextView taskTitle, @NonNull ImageView taskTitleBack,
      @NonNull RelativeLayout taskTitleLayout, @NonNull TextView taskUserBalance,
      @NonNull LinearLayout taskUserInfoLayout, @NonNull AllRoundImageView taskUserPortrait) {
    this.rootView = rootView;
    this.taskAwardTomorrow = taskAwardTomorrow;
    this.taskListView = taskListView;
    this.taskSignContinue = taskSignContinue;
    this.taskSignDay1Coin = taskSignDay1Coin;
    this.taskSignDay1Img = taskSignDay1Img;
    this.taskSignDay1Layout = taskSignDay1Layout;
    this.taskSignDay1Text = taskSignDay1Text;
    this.taskSignDay2Coin = taskSignDay2Coin;
    this.taskSignDay2Img = taskSignDay2Img;
    this.taskSignDay2Layout = taskSignDay2Layout;
    this.taskSignDay2Text = taskSignDay2Text;
    this.taskSignDay3Coin = taskSignDay3Coin;
    this.taskSignDay3Img = taskSignDay3Img;
    this.taskSignDay3Layout = taskSignDay3Layout;
    this.taskSignDay3Text = taskSignDay3Text;
    this.taskSignDay4Coin = taskSignDay4Coin;
    this.taskSignDay4Img = taskSignDay4Img;
    this.taskSignDay4Layout = taskSignDay4Layout;
    this.taskSignDay4Text = taskSignDay4Text;
    this.taskSignDay5Coin = taskSignDay5Coin;
    this.taskSignDay5Img = taskSignDay5Img;
    this.taskSignDay5Layout = taskSignDay5Layout;
    this.taskSignDay5Text = taskSignDay5Text;
    this.taskSignDay6Coin = taskSignDay6Coin;
    this.taskSignDay6Img = taskSignDay6Img;
    this.taskSignDay6Layout = taskSignDay6Layout;
    this.taskSignDay6Text = taskSignDay6Text;
    this.taskSignDay7Layout = taskSignDay7Layout;
    this.taskSignDay7Text = taskSignDay7Text;
    this.taskSignDay7Text2 = taskSignDay7Text2;
    this.taskSignLayout = taskSignLayout;
    this.taskTitle = taskTitle;
    this.taskTitleBack = taskTitleBack;
    this.taskTitleLayout = taskTitleLayout;
    this.taskUserBalance = taskUserBalance;
    this.taskUserInfoLayout = taskUserInfoLayout;
    this.taskUserPortrait = taskUserPortrait;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. The root's layout_ attributes then get no
   * container to produce LayoutParams.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent. With a null parent, the addView call throws
   * NullPointerException.
   */
  @NonNull
  public static ActivityTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so inflate returns the activity_task root itself instead
    // of the parent. bind has to receive that root. The parent, when given, still provides
    // LayoutParams.
    View root = inflater.inflate(R.layout.activity_task, parent, false);
    // Attaching after inflation gives the same tree as letting inflate attach, but keeps the
    // returned view pointing at the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Any already-inflated root is accepted, but it must be a RelativeLayout, or the cast at
   * construction throws ClassCastException. Views are searched across the whole subtree under
   * rootView.
   */
  @NonNull
  public static ActivityTaskBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is rewritten before each search, so when a lookup returns null and breaks out, id names
    // the failing view. The order follows the id names alphabetically. For example, if both
    // task_title and task_user_balance are absent, task_title is the one reported.
    missingId: {
      id = R.id.task_award_tomorrow;
      // findViewById returns the generic view type unchecked. A view with this id but a different
      // class causes a ClassCastException here, rather than the missing-id error.
      TextView taskAwardTomorrow = rootView.findViewById(id);
      if (taskAwardTomorrow == null) {
        break missingId;
      }

      id = R.id.task_list_view;
      ListView taskListView = rootView.findViewById(id);
      if (taskListView == null) {
        break missingId;
      }

      id = R.id.task_sign_continue;
      TextView taskSignContinue = rootView.findViewById(id);
      if (taskSignContinue == null) {
        break missingId;
      }

      id = R.id.task_sign_day1_coin;
      TextView taskSignDay1Coin = rootView.findViewById(id);
      if (taskSignDay1Coin == null) {
        break missingId;
      }

      id = R.id.task_sign_day1_img;
      ImageView taskSignDay1Img = rootView.findViewById(id);
      if (taskSignDay1Img == null) {
        break missingId;
      }

      id = R.id.task_sign_day1_layout;
      LinearLayout taskSignDay1Layout = rootView.findViewById(id);
      if (taskSignDay1Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day1_text;
      TextView taskSignDay1Text = rootView.findViewById(id);
      if (taskSignDay1Text == null) {
        break missingId;
      }

      id = R.id.task_sign_day2_coin;
      TextView taskSignDay2Coin = rootView.findViewById(id);
      if (taskSignDay2Coin == null) {
        break missingId;
      }

      id = R.id.task_sign_day2_img;
      ImageView taskSignDay2Img = rootView.findViewById(id);
      if (taskSignDay2Img == null) {
        break missingId;
      }

      id = R.id.task_sign_day2_layout;
      LinearLayout taskSignDay2Layout = rootView.findViewById(id);
      if (taskSignDay2Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day2_text;
      TextView taskSignDay2Text = rootView.findViewById(id);
      if (taskSignDay2Text == null) {
        break missingId;
      }

      id = R.id.task_sign_day3_coin;
      TextView taskSignDay3Coin = rootView.findViewById(id);
      if (taskSignDay3Coin == null) {
        break missingId;
      }

      id = R.id.task_sign_day3_img;
      ImageView taskSignDay3Img = rootView.findViewById(id);
      if (taskSignDay3Img == null) {
        break missingId;
      }

      id = R.id.task_sign_day3_layout;
      LinearLayout taskSignDay3Layout = rootView.findViewById(id);
      if (taskSignDay3Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day3_text;
      TextView taskSignDay3Text = rootView.findViewById(id);
      if (taskSignDay3Text == null) {
        break missingId;
      }

      id = R.id.task_sign_day4_coin;
      TextView taskSignDay4Coin = rootView.findViewById(id);
      if (taskSignDay4Coin == null) {
        break missingId;
      }

      id = R.id.task_sign_day4_img;
      ImageView taskSignDay4Img = rootView.findViewById(id);
      if (taskSignDay4Img == null) {
        break missingId;
      }

      id = R.id.task_sign_day4_layout;
      LinearLayout taskSignDay4Layout = rootView.findViewById(id);
      if (taskSignDay4Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day4_text;
      TextView taskSignDay4Text = rootView.findViewById(id);
      if (taskSignDay4Text == null) {
        break missingId;
      }

      id = R.id.task_sign_day5_coin;
      TextView taskSignDay5Coin = rootView.findViewById(id);
      if (taskSignDay5Coin == null) {
        break missingId;
      }

      id = R.id.task_sign_day5_img;
      ImageView taskSignDay5Img = rootView.findViewById(id);
      if (taskSignDay5Img == null) {
        break missingId;
      }

      id = R.id.task_sign_day5_layout;
      LinearLayout taskSignDay5Layout = rootView.findViewById(id);
      if (taskSignDay5Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day5_text;
      TextView taskSignDay5Text = rootView.findViewById(id);
      if (taskSignDay5Text == null) {
        break missingId;
      }

      id = R.id.task_sign_day6_coin;
      TextView taskSignDay6Coin = rootView.findViewById(id);
      if (taskSignDay6Coin == null) {
        break missingId;
      }

      id = R.id.task_sign_day6_img;
      ImageView taskSignDay6Img = rootView.findViewById(id);
      if (taskSignDay6Img == null) {
        break missingId;
      }

      id = R.id.task_sign_day6_layout;
      LinearLayout taskSignDay6Layout = rootView.findViewById(id);
      if (taskSignDay6Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day6_text;
      TextView taskSignDay6Text = rootView.findViewById(id);
      if (taskSignDay6Text == null) {
        break missingId;
      }

      // From here the day 7 lookups differ from days 1 to 6: a layout, text and text2, with no
      // coin or img ids.
      id = R.id.task_sign_day7_layout;
      LinearLayout taskSignDay7Layout = rootView.findViewById(id);
      if (taskSignDay7Layout == null) {
        break missingId;
      }

      id = R.id.task_sign_day7_text;
      TextView taskSignDay7Text = rootView.findViewById(id);
      if (taskSignDay7Text == null) {
        break missingId;
      }

      id = R.id.task_sign_day7_text2;
      TextView taskSignDay7Text2 = rootView.findViewById(id);
      if (taskSignDay7Text2 == null) {
        break missingId;
      }

      id = R.id.task_sign_layout;
      LinearLayout taskSignLayout = rootView.findViewById(id);
      if (taskSignLayout == null) {
        break missingId;
      }

      id = R.id.task_title;
      TextView taskTitle = rootView.findViewById(id);
      if (taskTitle == null) {
        break missingId;
      }

      id = R.id.task_title_back;
      ImageView taskTitleBack = rootView.findViewById(id);
      if (taskTitleBack == null) {
        break missingId;
      }

      id = R.id.task_title_layout;
      RelativeLayout taskTitleLayout = rootView.findViewById(id);
      if (taskTitleLayout == null) {
        break missingId;
      }

      id = R.id.task_user_balance;
      TextView taskUserBalance = rootView.findViewById(id);
      if (taskUserBalance == null) {
        break missingId;
      }

      id = R.id.task_user_info_layout;
      LinearLayout taskUserInfoLayout = rootView.findViewById(id);
      if (taskUserInfoLayout == null) {
        break missingId;
      }

      id = R.id.task_user_portrait;
      // This is the last of the 37 lookups. Only after it passes is the instance built.
      AllRoundImageView taskUserPortrait = rootView.findViewById(id);
      if (taskUserPortrait == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly. Since many
      // neighbours share a type (TextView, ImageView, LinearLayout), a swap would still compile
      // but bind the wrong views.
      return new ActivityTaskBinding((RelativeLayout) rootView, taskAwardTomorrow, taskListView,
          taskSignContinue, taskSignDay1Coin, taskSignDay1Img, taskSignDay1Layout, taskSignDay1Text,
          taskSignDay2Coin, taskSignDay2Img, taskSignDay2Layout, taskSignDay2Text, taskSignDay3Coin,
          taskSignDay3Img, taskSignDay3Layout, taskSignDay3Text, taskSignDay4Coin, taskSignDay4Img,
          taskSignDay4Layout, taskSignDay4Text, taskSignDay5Coin, taskSignDay5Img, taskSignDay5Layout,
          taskSignDay5Text, taskSignDay6Coin, taskSignDay6Img, taskSignDay6Layout, taskSignDay6Text,
          taskSignDay7Layout, taskSignDay7Text, taskSignDay7Text2, taskSignLayout, taskTitle,
          taskTitleBack, taskTitleLayout, taskUserBalance, taskUserInfoLayout, taskUserPortrait);
    }
    // Reached only through a break, with id still set to the lookup that failed. For example, a
    // layout without task_sign_day7_text2 produces a message ending in
    // <package>:id/task_sign_day7_text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
