// Stand-in for QMUI's arch module (com.qmuiteam:qmui-arch, not served here): a plain AppCompatActivity.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
