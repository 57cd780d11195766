package com.trello.rxlifecycle2.components.support;

/**
 * Stand-in for rxlifecycle2's RxAppCompatActivity, whose served 2.x build extends the old support
 * library: hands on to the androidx-based rxlifecycle3 class.
 */
public class RxAppCompatActivity extends com.trello.rxlifecycle3.components.support.RxAppCompatActivity {
}
