/*
 * Callbacks for tapping a row and for tapping its delete button, by position.
 */
package test;

import android.view.View;

public interface OnItemClickListener {

    //点击item的回调方法
    void onItemClick(View view, int position);

    //点击item上的删除按钮的回调方法
    void onDeleteClick(int position);

}
