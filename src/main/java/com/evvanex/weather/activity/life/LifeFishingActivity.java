package com.evvanex.weather.activity.life;

import com.evvanex.weather.base.BaseActivity;

public class LifeFishingActivity extends BaseActivity {}
