/*
 * Models resubmit-order data in nested levels: OrderResubmitBody holds RelayListBody entries, each
 * holding RelayCourseListBody groups, each holding ReSubmitCourse items. The outer, relay and
 * course-item classes implement Parcelable; each writeToParcel writes its fields in a fixed order
 * and the matching protected Parcel constructor, reached through its static CREATOR, reads them
 * back in that same order. RelayCourseListBody declares no parcel methods and travels inside a
 * generic list. ReSubmitCourse also defines value equality over its three strings.
 */
package com.sybenor.sybenor.course.list.body;

import android.os.Parcel;
import android.os.Parcelable;

import com.sybenor.sybenor.base.bean.BaseBean;
import hugo.weaving.DebugLog;

import java.util.ArrayList;
import java.util.List;

public class OrderResubmitBody extends BaseBean implements Parcelable {
	public int type;
	public String typeurl;
	public String teacherTitle;
	public String tutorTitle;
	public List<RelayListBody> relayList;

	/**
	 * Returns 0 because no field is a file descriptor, so no special content flags are reported.
	 */
	@Override
	@DebugLog
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes type, typeurl, both titles, then relayList; the Parcel constructor must read in
	 * exactly this order or values land in the wrong fields.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(this.type);
		dest.writeString(this.typeurl);
		dest.writeString(this.teacherTitle);
		dest.writeString(this.tutorTitle);
		// writeTypedList writes the size and then each RelayListBody through its own
		// writeToParcel; a null list is written as -1 and comes back as null.
		dest.writeTypedList(this.relayList);
	}

	public OrderResubmitBody() {
	}

	/**
	 * Rebuilds an instance from a parcel written by writeToParcel, reading fields in the same
	 * sequence.
	 */
	protected OrderResubmitBody(Parcel in) {
		this.type = in.readInt();
		this.typeurl = in.readString();
		this.teacherTitle = in.readString();
		this.tutorTitle = in.readString();
		// createTypedArrayList calls RelayListBody.CREATOR for each element, so that class's read
		// and write order must stay in step.
		this.relayList = in.createTypedArrayList(RelayListBody.CREATOR);
	}

	/**
	 * Parcel code looks up this public static field by the name CREATOR; newArray only allocates
	 * an array of nulls of the requested size.
	 */
	public static final Creator<OrderResubmitBody> CREATOR = new Creator<OrderResubmitBody>() {
		@Override
		public OrderResubmitBody createFromParcel(Parcel source) {
			return new OrderResubmitBody(source);
		}

		@Override
		public OrderResubmitBody[] newArray(int size) {
			return new OrderResubmitBody[size];
		}
	};

	/**
	 * Parcelled in a different order from its field declarations; only writeToParcel and the
	 * Parcel constructor need to agree.
	 */
	public static class RelayListBody extends BaseBean implements Parcelable {
		public String teacher;
		public String tutor;
		public String teacherimg;
		public String tutorimg;
		public List<RelayCourseListBody> relayCourseList;
		public String teacherTitle;
		public String tutorTitle;
		public int type;
		public String typeurl;

		@Override
		@DebugLog
		public int describeContents() {
			return 0;
		}

		@Override
		public void writeToParcel(Parcel dest, int flags) {
			dest.writeString(this.teacher);
			dest.writeString(this.tutor);
			dest.writeString(this.teacherimg);
			dest.writeString(this.tutorimg);
			// writeList writes each element through Parcel.writeValue by its runtime type, unlike
			// the typed list above that relies on the element class's CREATOR.
			dest.writeList(this.relayCourseList);
			dest.writeString(this.teacherTitle);
			dest.writeString(this.tutorTitle);
			dest.writeInt(this.type);
			dest.writeString(this.typeurl);
		}

		public RelayListBody() {
		}

		/**
		 * Reads the fields back in writeToParcel's order: four strings, the list, two titles,
		 * type, typeurl.
		 */
		protected RelayListBody(Parcel in) {
			this.teacher = in.readString();
			this.tutor = in.readString();
			this.teacherimg = in.readString();
			this.tutorimg = in.readString();
			// readList fills an existing list rather than returning one, so an empty ArrayList is
			// created first.
			this.relayCourseList = new ArrayList<RelayCourseListBody>();
			// Passing RelayCourseListBody's class loader lets readList resolve element classes
			// that were written by type.
			in.readList(this.relayCourseList, RelayCourseListBody.class.getClassLoader());
			this.teacherTitle = in.readString();
			this.tutorTitle = in.readString();
			this.type = in.readInt();
			this.typeurl = in.readString();
		}

		/**
		 * Used by OrderResubmitBody's createTypedArrayList to rebuild each relay entry.
		 */
		public static final Creator<RelayListBody> CREATOR = new Creator<RelayListBody>() {
			@Override
			public RelayListBody createFromParcel(Parcel source) {
				return new RelayListBody(source);
			}

			@Override
			public RelayListBody[] newArray(int size) {
				return new RelayListBody[size];
			}
		};

		/**
		 * Declares no Parcelable methods of its own; it is carried inside relayCourseList through
		 * writeList and readList.
		 */
		public static class RelayCourseListBody extends BaseBean {
			public String courseId;
			public String segmentId;
			public String price;
			public String discount;
			public List<ReSubmitCourse> courseList;

			/**
			 * Its three strings drive both parceling and equality.
			 */
			public static class ReSubmitCourse extends BaseBean implements Parcelable {
				public String courseName;
				public String segment;
				public String note;


				/**
				 * Equal only when the other object has the same runtime class and courseName,
				 * segment and note each match, two nulls counting as a match; using getClass means
				 * a subclass instance never equals a base instance.
				 */
				@Override
				public boolean equals(Object o) {
					if (this == o) return true;
					if (o == null || getClass() != o.getClass()) return false;

					ReSubmitCourse that = (ReSubmitCourse) o;
					return (courseName != null ? courseName.equals(that.courseName) : that.courseName == null)
							&& (segment != null ? segment.equals(that.segment) : that.segment == null)
							&& (note != null ? note.equals(that.note) : that.note == null);
				}

				/**
				 * Hashes the same three fields equals compares, starting at 17 and multiplying by
				 * 31 per field, so equal objects hash alike; with all three null the result is
				 * 17*31*31*31 = 506447.
				 */
				@Override
				public int hashCode() {
					int result = 17;
					result = 31 * result + (courseName != null ? courseName.hashCode() : 0);
					result = 31 * result + (segment != null ? segment.hashCode() : 0);
					result = 31 * result + (note != null ? note.hashCode() : 0);
					return result;
				}

				@Override
				@DebugLog
				public int describeContents() {
					return 0;
				}

				/**
				 * Order is courseName, segment, note, mirrored by the Parcel constructor below.
				 */
				@Override
				public void writeToParcel(Parcel dest, int flags) {
					dest.writeString(this.courseName);
					dest.writeString(this.segment);
					dest.writeString(this.note);
				}

				public ReSubmitCourse() {
				}

				protected ReSubmitCourse(Parcel in) {
					this.courseName = in.readString();
					this.segment = in.readString();
					this.note = in.readString();
				}

				/**
				 * Rebuilds ReSubmitCourse items from a parcel; newArray only allocates the array.
				 */
				public static final Creator<ReSubmitCourse> CREATOR = new Creator<ReSubmitCourse>() {
					@Override
					public ReSubmitCourse createFromParcel(Parcel source) {
						return new ReSubmitCourse(source);
					}

					@Override
					public ReSubmitCourse[] newArray(int size) {
						return new ReSubmitCourse[size];
					}
				};
			}
		}
	}
}
