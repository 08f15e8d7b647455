package com.by.yuquan.app.myselft.profit.v3;

/** ProfitMainActivity under a second name: the same layout and jobs. */
public class ProfitMainActivity1 extends ProfitMainActivity {
}
