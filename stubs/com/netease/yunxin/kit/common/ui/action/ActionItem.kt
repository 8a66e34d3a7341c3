// Stand-in for the NetEase UIKit input-menu entry (com.netease.yunxin.kit.common.ui.action.ActionItem):
// an action name with an icon and a title resource (0 when the entry has none).
package com.netease.yunxin.kit.common.ui.action

class ActionItem(val action: String, var iconResId: Int, var titleResId: Int = 0)
