package com.evvanex.weather.activity;

import com.evvanex.weather.base.BaseActivity;

public class LoginActivity extends BaseActivity {}
