/*
 * Receives the list position of an item whose dislike control was tapped.
 */
package com.evvanex.weather.interfece;

/**
 * 列表条目“不感兴趣”点击回调，参数为条目位置
 */
public interface ItemDisLikeListener {
    void onDisLikeClick(int position);
}
