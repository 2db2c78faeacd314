package com.evvanex.weather.activity;

import com.evvanex.weather.base.BaseActivity;

public class AirQualityActivity extends BaseActivity {}
