/*
 * Fills a list or grid with rows that each show two goods taken from one flat list. Each row uses
 * the item_hotgoods layout, which has a left cell and a right cell. getCount halves the list size
 * and rounds up, and getView maps row p to entries 2p and 2p+1. When the list length is odd, the
 * right cell of the last row is hidden. Row views are recycled through a ViewHolder kept in the
 * row's tag, so each bind must set again any view state it changes. Tapping a cell starts
 * GoodsDetailsActivity with that entry's id as a string extra named "id".
 */
package com.solroza.mhxc.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solroza.mhxc.R;
import com.solroza.mhxc.bean.goods.GoodsHotListBean;
import com.solroza.mhxc.ui.activity.goods.GoodsDetailsActivity;
import com.solroza.mhxc.utils.GlideUtils;
import com.solroza.mhxc.weight.roundimageview.RoundedImageView;

import java.util.List;

public class HotGoodsGVAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Flat list of goods in display order; consecutive entries are paired into one row, so
	 * reordering it changes the pairs.
	 */
	private List<GoodsHotListBean.DataDTO.ListDTO> bean;
	private LayoutInflater inflater;

	public HotGoodsGVAdapter(List<GoodsHotListBean.DataDTO.ListDTO> bean, Context context) {
		super();
		this.bean = bean;
		this.context = context;
		// Created once from the context and reused for every row inflated in getView.
		inflater = LayoutInflater.from(context);
	}

	// Each row shows two goods side by side
	@Override
	public int getCount() {
		// Rounds up. For example, 5 entries give 5/2 + 5%2 = 2 + 1 = 3 rows, and the third row
		// holds only a left cell; an empty list gives 0 rows.
		return bean.size() / 2 + bean.size() % 2;
	}

	@Override
	public Object getItem(int position) {
		// Returns the row position, boxed, rather than a goods entry.
		return getItemId(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		View vex = null;
		// Row p reads entries 2p and 2p+1, so row 2 shows entries 4 and 5. dto2 stays null when
		// 2p+1 is past the end; every later use of it sits under the same size test.
		final GoodsHotListBean.DataDTO.ListDTO dto = bean.get(position * 2);
		final GoodsHotListBean.DataDTO.ListDTO dto2;
		if (bean.size() > position * 2 + 1) {
			dto2 = bean.get(position * 2 + 1);
		} else {
			dto2 = null;
		}
		// The view lookups run only when a row is inflated and are cached in the holder set as the
		// tag; the else branch depends on that tag being present.
		if (convertView == null) {
			holder = new ViewHolder();
			vex = inflater.inflate(R.layout.item_hotgoods, parent, false);
			holder.roundedImageView = vex.findViewById(R.id.riv_pic);
			// The image takes the row's layout-params width value. FIT_XY then stretches the
			// loaded picture to the image bounds without keeping its aspect ratio.
			holder.roundedImageView.getLayoutParams().width = vex.getLayoutParams().width;
			holder.roundedImageView.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.tv_name = vex.findViewById(R.id.tv_name);
			holder.tv_dikou = vex.findViewById(R.id.tv_zekou);
			holder.tv_oldprice = vex.findViewById(R.id.tv_oldprice);
			holder.tv_price = vex.findViewById(R.id.tv_price);
			holder.iv_huodong = vex.findViewById(R.id.iv_isactivity);


			holder.roundedImageView1 = vex.findViewById(R.id.riv_pic1);
			holder.roundedImageView1.getLayoutParams().width = vex.getLayoutParams().width;
			holder.roundedImageView1.setScaleType(ImageView.ScaleType.FIT_XY);
			holder.tv_name1 = vex.findViewById(R.id.tv_name1);
			holder.tv_dikou1 = vex.findViewById(R.id.tv_zekou1);
			holder.tv_oldprice1 = vex.findViewById(R.id.tv_oldprice1);
			holder.tv_price1 = vex.findViewById(R.id.tv_price1);
			holder.iv_huodong1 = vex.findViewById(R.id.iv_isactivity1);
			holder.ll_item1 = vex.findViewById(R.id.ll_goodsitem1);
			holder.ll_item2 = vex.findViewById(R.id.ll_goodsitem2);
			vex.setTag(holder);
		} else {
			vex = convertView;
			holder = (ViewHolder) vex.getTag();
		}

		// Each price is turned into a string and split on a literal dot; the dot is escaped
		// because split takes a regex. A value printed as "12.0" splits into "12" and "0".
		String priceBean = dto.getAfterPrice() + "";
		String[] priceinep = priceBean.split("\\.");
		String priceBean1 = dto.getOldPrice() + "";
		String[] priceinep1 = priceBean1.split("\\.");
		// The badge shows only when is_active is 3. Both branches set visibility so a recycled row
		// does not keep the previous entry's badge, and GONE also frees its space.
		if (dto.getIs_active() == 3) {
			holder.iv_huodong.setVisibility(View.VISIBLE);
		} else {
			holder.iv_huodong.setVisibility(View.GONE);
		}
		// A fractional part of "0" or "00" is dropped, so "12.0" shows as "12" while "12.5" stays
		// "12.5". The old price gets a leading ¥ sign.
		if (priceinep.length > 1) {
			if (priceinep[1].equals("0") || priceinep[1].equals("00")) {
				holder.tv_price.setText(priceinep[0]);
			} else {
				holder.tv_price.setText(priceinep[0] + "." + priceinep[1]);
			}

			if (priceinep1[1].equals("0") || priceinep1[1].equals("00")) {
				holder.tv_oldprice.setText("¥" + priceinep1[0]);
			} else {
				holder.tv_oldprice.setText("¥" + priceinep1[0] + "." + priceinep1[1]);
			}
		}
		// The old price shows only when isDiscount is 1. INVISIBLE keeps its space so the cell
		// layout does not shift; the strike-through is applied on every path.
		if (dto.getIsDiscount() == 1) {
			holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.tv_oldprice.setVisibility(View.VISIBLE);
		} else {
			holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.tv_oldprice.setVisibility(View.INVISIBLE);
		}
		holder.tv_oldprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

		// Joins the two amounts with fixed label text.
		holder.tv_dikou.setText(dto.getSolrozaPrice() + "美币可抵" + dto.getGoodsPrice() + "元");
		holder.tv_name.setText(dto.getName());

		GlideUtils.glideLoad(context, dto.getImage(), holder.roundedImageView);

		// The listener is replaced on each bind so that it captures the current dto; a recycled
		// row therefore opens the entry it now shows. The id is passed as a String through + "".
		holder.ll_item1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto.getId() + ""));
			}
		});
		if (bean.size() > position * 2 + 1) {
			// Set back to VISIBLE because a recycled row may come from an odd last row whose right
			// cell was hidden.
			holder.ll_item2.setVisibility(View.VISIBLE);
			String priceBean2 = dto2.getAfterPrice() + "";
			String[] priceinep2 = priceBean2.split("\\.");
			String priceBean21 = dto2.getOldPrice() + "";
			String[] priceinep21 = priceBean21.split("\\.");
			if (dto2.getIs_active() == 3) {
				holder.iv_huodong1.setVisibility(View.VISIBLE);
			} else {
				holder.iv_huodong1.setVisibility(View.GONE);
			}
			if (priceinep2.length > 1) {
				if (priceinep2[1].equals("0") || priceinep2[1].equals("00")) {
					holder.tv_price1.setText(priceinep2[0]);
				} else {
					holder.tv_price1.setText(priceinep2[0] + "." + priceinep2[1]);
				}

				if (priceinep21[1].equals("0") || priceinep21[1].equals("00")) {
					holder.tv_oldprice1.setText("¥" + priceinep21[0]);
				} else {
					holder.tv_oldprice1.setText("¥" + priceinep21[0] + "." + priceinep21[1]);
				}
			}
			if (dto2.getIsDiscount() == 1) {

				holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				holder.tv_oldprice1.setVisibility(View.VISIBLE);
			} else {
				holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
				holder.tv_oldprice1.setVisibility(View.INVISIBLE);
			}
			holder.tv_oldprice1.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
			holder.tv_dikou1.setText(dto2.getSolrozaPrice() + "美币可抵" + dto2.getGoodsPrice() + "元");
			holder.tv_name1.setText(dto2.getName());
			GlideUtils.glideLoad(context, dto2.getImage(), holder.roundedImageView1);
			holder.ll_item2.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					context.startActivity(new Intent(context, GoodsDetailsActivity.class).putExtra("id", dto2.getId() + ""));
				}
			});
		} else {

			// Odd trailing entry: the right cell is hidden but keeps its space in the row.
			holder.ll_item2.setVisibility(View.INVISIBLE);
		}

		return vex;
	}

	/**
	 * Caches both cells' views; fields with the suffix 1 belong to the right cell.
	 */
	class ViewHolder {
		RoundedImageView roundedImageView;
		TextView tv_name;
		TextView tv_dikou;
		TextView tv_oldprice;
		TextView tv_price;


		RoundedImageView roundedImageView1;
		TextView tv_name1;
		TextView tv_dikou1;
		TextView tv_oldprice1;
		TextView tv_price1;
		LinearLayout ll_item1, ll_item2;
		ImageView iv_huodong;
		ImageView iv_huodong1;
	}
}
