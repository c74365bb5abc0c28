package com.ixberel.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public class FragmentPortDetailDepositWithdrawBindingImpl extends com.ixberel.exchange.databinding.FragmentPortDetailDepositWithdrawBinding  {

    /** 视图 ID 与绑定索引的映射 */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /** 脏位运算标志 - 用于标记需要更新的属性 */
    public long mDirtyFlags;

    static {
        // Single entry: one view id mapped to slot 1.
        sViewsWithIds.put(2131366563, 1);
    }

    // ========== 构造函数 ==========
    
    /**
     * 构造函数
     * 
     * @param bindingComponent 绑定组件
     * @param root DataBinding 根视图
     * @param recordList 记录列表
     */
    public FragmentPortDetailDepositWithdrawBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recordList) {
        super(bindingComponent, root, recordList);
    }


    /**
     * 检查是否有待处理的绑定
     * 如果脏位标志不为0，说明有属性需要更新
     * 
     * @return true-有待处理的绑定，false-没有
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * 使所有属性失效，触发重新绑定
     * 将脏位标志置为全部失效，并请求重新绑定
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only dirty bit. It keeps hasPendingBindings returning true until
                // executeBindings clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * 字段变化通知回调，本布局没有可观察字段
     * 
     * @param localFieldId 变量 ID
     * @param fieldId 字段 ID
     * @param object 变量对象
     * @return 始终为 false
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the base class reserved no observable fields, so no change can require a
        // rebind.
        return false;
    }


    /**
     * 执行绑定 - 清除脏位标志
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
