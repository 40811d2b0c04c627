/*
 * Generic RecyclerView adapter over a fixed list: the base class creates holders and runs the
 * binding steps, while subclasses supply holder construction, data binding and listener wiring.
 * onCreateViewHolder stores the inflater before calling makeViewHolder, so subclasses can inflate
 * with it, and onBindViewHolder calls bindViewWithData before assignListener for each row.
 */
package com.branevan.page_common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * 基于RecyclerView的万能adapter
 *
 * @param beans：你想传递进来展示的对象列表
 *
 * @param VH：待定的ViewHolder类型，需交给子类使用
 *
 * @param T：待定的类型，需交给子类使用
 *
 */
abstract class BaseViewAdapter<VH : BaseViewAdapter.BaseViewHolder, T>(
    private val beans: List<T>
) : RecyclerView.Adapter<VH>() {
    open class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun <V : View> findViewById(id: Int): V {
            // Unchecked cast: the caller must ask for the type the view really has, or the failure
            // surfaces where the result is used.
            return itemView.findViewById<View>(id) as V
        }
    }

    /**
     * Holds only the most recently created holder, not the bound one; reading viewHolder before
     * any holder is created throws.
     */
    private lateinit var mViewHolder: VH
    val viewHolder: VH get() = mViewHolder

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val bean = beans[position]
        bindViewWithData(holder, position, bean)
        assignListener(holder, position, bean)
    }

    //如果没有必要，请勿覆写此方法
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        inflater = LayoutInflater.from(parent.context)
        mViewHolder = makeViewHolder(parent, viewType)
        return mViewHolder
    }

    /**
     * 需要完成ViewHolder的构建
     *
     * @param parent 父视图
     *
     * @param viewType 视图种类
     *
     * @return new BaseViewHolder(view);
     */
    abstract fun makeViewHolder(parent: ViewGroup, viewType: Int): VH

    /**
     * 需要完成ViewHolder与数据的绑定
     *
     * @param holder 传递进来的用于展示传递来的数据对象的展示容器
     *
     * @param bean 传递进来的用于展示的数据对象
     */
    abstract fun bindViewWithData(
        holder: VH,
        position: Int,
        bean: T
    )

    /**
     * 设置点击监听
     */
    abstract fun assignListener(
        holder: VH,
        position: Int,
        bean: T
    )

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Reading it unset throws, so callers check isOnItemClickListenerInitialized first.
     */
    lateinit var mOnItemClickListener: OnItemClickListener

    fun setOnItemClickListener(listener: OnItemClickListener) {
        mOnItemClickListener = listener
    }

    fun isOnItemClickListenerInitialized(): Boolean {
        return ::mOnItemClickListener.isInitialized
    }

    lateinit var inflater: LayoutInflater
}
