package com.soldevel.pageview;

public final class R {
    public static final class attr {
        public static final int autoplay = 0x7f040037;
        public static final int autosize = 0x7f040038;
        public static final int clipToPadding = 0x7f040072;
        public static final int hide_indicator = 0x7f0400cb;
        public static final int indicator_container_background = 0x7f0400d8;
        public static final int indicator_container_height = 0x7f0400d9;
        /**
         * Ширина индикатора контейнера
         */
        public static final int indicator_container_width = 0x7f0400da;
        public static final int indicator_group_alignment = 0x7f0400dd;
        public static final int indicator_group_marginBottom = 0x7f0400de;
        public static final int indicator_group_marginLeft = 0x7f0400df;
        public static final int indicator_group_marginRight = 0x7f0400e0;
        public static final int indicator_group_marginTop = 0x7f0400e1;
        public static final int indicator_margin = 0x7f0400e3;
        public static final int layout_flag = 0x7f040125;
        public static final int loop = 0x7f040140;
        public static final int loop_interval = 0x7f040141;
        public static final int orientation = 0x7f040156;
        public static final int overlap_layout = 0x7f040158;
        public static final int pagePadding = 0x7f04015e;
        public static final int page_background = 0x7f04015f;
        public static final int page_column = 0x7f040160;
        public static final int page_row = 0x7f040161;
        public static final int selected_indicator_color = 0x7f0401ab;
        public static final int selected_indicator_diameter = 0x7f0401ac;
        public static final int selected_indicator_drawable = 0x7f0401ad;
        public static final int unselected_indicator_color = 0x7f040260;
        public static final int unselected_indicator_diameter = 0x7f040261;
        public static final int unselected_indicator_drawable = 0x7f040262;
    }

    public static final class color {
        public static final int color_indicator_selected = 0x7f060051;
        public static final int color_indicator_unselected = 0x7f060052;
        public static final int viewpager_selected_indicator_color = 0x7f0600c3;
        public static final int viewpager_unselected_indicator_color = 0x7f0600c4;
    }

    public static final class dimen {
        /**
         * Диаметр индикатора
         */
        public static final int diameter_indicator_selected = 0x7f070078;
        /**
         * Диаметр индикатора
         */
        public static final int diameter_indicator_unselected = 0x7f070079;
        /**
         * Высота индикатора контейнера
         */
        public static final int height_indicator_container = 0x7f070084;
        /**
         * Интервал между индикаторами
         */
        public static final int indicator_gap = 0x7f07008c;
        public static final int page_padding = 0x7f0700a1;
        public static final int viewpager_indicator_container_height = 0x7f0700b2;
        public static final int viewpager_indicator_container_width = 0x7f0700b3;
        public static final int viewpager_indicator_margin = 0x7f0700b4;
        public static final int viewpager_selected_indicator_diameter = 0x7f0700b5;
        public static final int viewpager_unselected_indicator_diameter = 0x7f0700b6;
        /**
         * Ширина индикатора контейнера
         */
        public static final int width_indicator_container = 0x7f0700b7;
    }

    public static final class drawable {
        public static final int shape_point_selected = 0x7f080140;
        public static final int shape_point_unselected = 0x7f080141;
    }

    public static final class id {
        public static final int five = 0x7f0900dc;
        public static final int four = 0x7f0900f0;
        public static final int grid = 0x7f0900f6;
        public static final int horizontal = 0x7f0900fc;
        public static final int indicatorContainer = 0x7f090109;
        public static final int indicatorGroup = 0x7f09010a;
        public static final int linear = 0x7f090146;
        public static final int moveIndicator = 0x7f09016c;
        public static final int one = 0x7f090177;
        public static final int recyclerView = 0x7f090193;
        public static final int relativeLayout = 0x7f090197;
        public static final int three = 0x7f090201;
        public static final int two = 0x7f0902a2;
        public static final int vertical = 0x7f0902a6;
    }

    public static final class integer {
        public static final int align_center = 0x7f0a0002;
        public static final int loop_interval = 0x7f0a000a;
    }

    public static final class layout {
        public static final int horizontal_page_view = 0x7f0b0077;
        public static final int vertical_page_view = 0x7f0b00bf;
    }

    public static final class string {
        public static final int app_name = 0x7f0e0022;
    }

    public static final class styleable {
        public static final int[] PageView = {0x7f040037, 0x7f040038, 0x7f040072, 0x7f0400cb, 0x7f0400d8, 0x7f0400d9, 0x7f0400da, 0x7f0400dd, 0x7f0400de, 0x7f0400df, 0x7f0400e0, 0x7f0400e1, 0x7f0400e3, 0x7f040125, 0x7f040140, 0x7f040141, 0x7f040156, 0x7f040158, 0x7f04015e, 0x7f04015f, 0x7f040160, 0x7f040161, 0x7f0401ab, 0x7f0401ac, 0x7f0401ad, 0x7f040260, 0x7f040261, 0x7f040262};
        public static final int PageView_autoplay = 0;
        public static final int PageView_autosize = 1;
        public static final int PageView_clipToPadding = 2;
        public static final int PageView_hide_indicator = 3;
        public static final int PageView_indicator_container_background = 4;
        public static final int PageView_indicator_container_height = 5;
        public static final int PageView_indicator_container_width = 6;
        public static final int PageView_indicator_group_alignment = 7;
        public static final int PageView_indicator_group_marginBottom = 8;
        public static final int PageView_indicator_group_marginLeft = 9;
        public static final int PageView_indicator_group_marginRight = 10;
        public static final int PageView_indicator_group_marginTop = 11;
        public static final int PageView_indicator_margin = 12;
        public static final int PageView_layout_flag = 13;
        public static final int PageView_loop = 14;
        public static final int PageView_loop_interval = 15;
        public static final int PageView_orientation = 16;
        public static final int PageView_overlap_layout = 17;
        public static final int PageView_pagePadding = 18;
        public static final int PageView_page_background = 19;
        public static final int PageView_page_column = 20;
        public static final int PageView_page_row = 21;
        public static final int PageView_selected_indicator_color = 22;
        public static final int PageView_selected_indicator_diameter = 23;
        public static final int PageView_selected_indicator_drawable = 24;
        public static final int PageView_unselected_indicator_color = 25;
        public static final int PageView_unselected_indicator_diameter = 26;
        public static final int PageView_unselected_indicator_drawable = 27;
    }
}
