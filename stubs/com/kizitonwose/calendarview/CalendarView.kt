// Stand-in for CalendarView 1.x (com.kizitonwose.calendarview), which no registry here serves.
// The calendar is a RecyclerView of months; the layouts that hold one only need the view itself.
package com.kizitonwose.calendarview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

open class CalendarView(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs)
