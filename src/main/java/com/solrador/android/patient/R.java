package com.solrador.android.patient;

public final class R {
    public static final class anim {
        public static final int mainfadein=0x7f040000;
        public static final int slide_down=0x7f040001;
        public static final int slide_in_bottom=0x7f040002;
        public static final int slide_in_left=0x7f040003;
        public static final int slide_in_right=0x7f040004;
        public static final int slide_in_top=0x7f040005;
        public static final int slide_out_bottom=0x7f040006;
        public static final int slide_out_left=0x7f040007;
        public static final int slide_out_right=0x7f040008;
        public static final int slide_out_top=0x7f040009;
        public static final int slide_up=0x7f04000a;
        public static final int splashfadeout=0x7f04000b;
    }
    public static final class attr {
        public static final int cameraBearing=0x7f010013;
        public static final int cameraTargetLat=0x7f010014;
        public static final int cameraTargetLng=0x7f010015;
        public static final int cameraTilt=0x7f010016;
        public static final int cameraZoom=0x7f010017;
        public static final int confirm_logout=0x7f01000c;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int extra_fields=0x7f010001;
        public static final int fetch_user_info=0x7f01000d;
        public static final int is_cropped=0x7f010011;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
        public static final int mapType=0x7f010012;
        public static final int multi_select=0x7f010007;
        public static final int preset_size=0x7f010010;
        public static final int radius_in_meters=0x7f010008;
        public static final int results_limit=0x7f010009;
        public static final int search_text=0x7f01000a;
        public static final int show_pictures=0x7f010000;
        public static final int show_search_box=0x7f01000b;
        public static final int show_title_bar=0x7f010002;
        public static final int title_bar_background=0x7f010005;
        public static final int title_text=0x7f010003;
        public static final int uiCompass=0x7f010018;
        public static final int uiRotateGestures=0x7f010019;
        public static final int uiScrollGestures=0x7f01001a;
        public static final int uiTiltGestures=0x7f01001b;
        public static final int uiZoomControls=0x7f01001c;
        public static final int uiZoomGestures=0x7f01001d;
        public static final int useViewLifecycle=0x7f01001e;
        public static final int zOrderOnTop=0x7f01001f;
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f0b0000;
        public static final int ga_reportUncaughtExceptions=0x7f0b0001;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f080002;
        public static final int com_facebook_loginview_text_color=0x7f080006;
        /**
         * Background color of the search bar
         */
        public static final int com_facebook_picker_search_bar_background=0x7f080000;
        /**
         * Color of text in the search bar
         */
        public static final int com_facebook_picker_search_bar_text=0x7f080001;
        /**
         * The shadow color of the name on the settings fragment
         */
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080004;
        /**
         * The color of the name when logged in on the settings fragment
         */
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080003;
        /**
         * The color of the text when not logged in
         */
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080005;
        public static final int common_action_bar_splitter=0x7f080010;
        /**
         * The color to use for dark themed sign in buttons.
         */
        public static final int common_signin_btn_dark_text_default=0x7f080007;
        public static final int common_signin_btn_dark_text_disabled=0x7f080009;
        public static final int common_signin_btn_dark_text_focused=0x7f08000a;
        public static final int common_signin_btn_dark_text_pressed=0x7f080008;
        public static final int common_signin_btn_default_background=0x7f08000f;
        /**
         * The color to use for light themed sign in buttons.
         */
        public static final int common_signin_btn_light_text_default=0x7f08000b;
        public static final int common_signin_btn_light_text_disabled=0x7f08000d;
        public static final int common_signin_btn_light_text_focused=0x7f08000e;
        public static final int common_signin_btn_light_text_pressed=0x7f08000c;
        public static final int common_signin_btn_text_dark=0x7f08001b;
        public static final int common_signin_btn_text_light=0x7f08001c;
        /**
         * Color of Doctor On Demand Blue Text
         */
        public static final int dod_blue_text=0x7f080015;
        /**
         * Color of Doctor On Demand Green Text
         */
        public static final int dod_green_text=0x7f080017;
        /**
         * Color of Doctor On Demand Pink Text
         */
        public static final int dod_pink_text=0x7f080016;
        public static final int green=0x7f080014;
        /**
         * Color of Doctor On Demand Grey
         */
        public static final int grey=0x7f080018;
        public static final int red=0x7f080013;
        /**
         * Color of Symptoms/Allergies Background
         */
        public static final int symptoms_allergies_background=0x7f080019;
        /**
         * Color of Symptoms/Allergies Background when a button on the screen is depressed
         */
        public static final int symptoms_allergies_background_depressed=0x7f08001a;
        public static final int transparent=0x7f080011;
        public static final int transparent_button=0x7f080012;
    }
    public static final class dimen {
        public static final int com_facebook_loginview_compound_drawable_padding=0x7f070008;
        public static final int com_facebook_loginview_padding_bottom=0x7f070007;
        public static final int com_facebook_loginview_padding_left=0x7f070004;
        public static final int com_facebook_loginview_padding_right=0x7f070005;
        public static final int com_facebook_loginview_padding_top=0x7f070006;
        /**
         * The size of the text inside the LoginView
         */
        public static final int com_facebook_loginview_text_size=0x7f070009;
        public static final int com_facebook_picker_divider_width=0x7f070001;
        public static final int com_facebook_picker_place_image_size=0x7f070000;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f07000c;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f07000b;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f07000a;
        /**
         * Dimensions of the profile picture in the user settings fragment
         */
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f070003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f070002;
        /**
         * Default screen margins.
         */
        public static final int activity_horizontal_margin=0x7f07000d;
        public static final int activity_vertical_margin=0x7f07000e;
    }
    public static final class drawable {
        public static final int accept_image_button=0x7f020000;
        public static final int action_bar_background=0x7f020001;
        public static final int activity_allergies_background=0x7f020002;
        public static final int allergy_android=0x7f020003;
        public static final int back_button=0x7f020004;
        public static final int blue_arrow_button=0x7f020005;
        public static final int blue_dot=0x7f020006;
        public static final int blue_dot_depressed=0x7f020007;
        public static final int blue_round_button=0x7f020008;
        public static final int border=0x7f020009;
        public static final int bottom_buttons=0x7f02000a;
        public static final int btn_accept=0x7f02000b;
        public static final int btn_back=0x7f02000c;
        public static final int btn_blank=0x7f02000d;
        public static final int btn_blank_depressed=0x7f02000e;
        public static final int btn_blank_normal=0x7f02000f;
        public static final int btn_blue_back=0x7f020010;
        public static final int btn_blue_back_depressed=0x7f020011;
        public static final int btn_blue_dot=0x7f020012;
        public static final int btn_blue_next=0x7f020013;
        public static final int btn_blue_next_depressed=0x7f020014;
        public static final int btn_call=0x7f020015;
        public static final int btn_call_now=0x7f020016;
        public static final int btn_call_selected=0x7f020017;
        public static final int btn_camera=0x7f020018;
        public static final int btn_camera_pink=0x7f020019;
        public static final int btn_cancel=0x7f02001a;
        public static final int btn_cancel_call=0x7f02001b;
        public static final int btn_default_depressed=0x7f02001c;
        public static final int btn_default_depressed_small=0x7f02001d;
        public static final int btn_default_normal=0x7f02001e;
        public static final int btn_default_normal_small=0x7f02001f;
        public static final int btn_dod=0x7f020020;
        public static final int btn_dod_small=0x7f020021;
        public static final int btn_end_call=0x7f020022;
        public static final int btn_exit=0x7f020023;
        public static final int btn_favorites=0x7f020024;
        public static final int btn_favorites_selected=0x7f020025;
        public static final int btn_gallery=0x7f020026;
        public static final int btn_green=0x7f020027;
        public static final int btn_green_depressed=0x7f020028;
        public static final int btn_green_normal=0x7f020029;
        public static final int btn_location=0x7f02002a;
        public static final int btn_next=0x7f02002b;
        public static final int btn_offline=0x7f02002c;
        public static final int btn_photo_manager=0x7f02002d;
        public static final int btn_pink_border=0x7f02002e;
        public static final int btn_pink_border_depressed=0x7f02002f;
        public static final int btn_pink_border_large=0x7f020030;
        public static final int btn_pink_border_normal=0x7f020031;
        public static final int btn_pink_large=0x7f020032;
        public static final int btn_records=0x7f020033;
        public static final int btn_records_selected=0x7f020034;
        public static final int btn_register=0x7f020035;
        public static final int btn_security=0x7f020036;
        public static final int btn_transparent=0x7f020037;
        public static final int btn_transparent_depressed=0x7f020038;
        public static final int btn_transparent_normal=0x7f020039;
        public static final int btn_voice_select_depressed=0x7f02003a;
        public static final int btn_voice_selected=0x7f02003b;
        public static final int btn_voice_selected_draw=0x7f02003c;
        public static final int btn_voicevideo_select_depressed=0x7f02003d;
        public static final int btn_voicevideo_selected=0x7f02003e;
        public static final int btn_voicevideo_selected_draw=0x7f02003f;
        public static final int btn_wifi=0x7f020040;
        public static final int call=0x7f020041;
        public static final int call_selected=0x7f020042;
        public static final int call_tab_selected=0x7f020043;
        public static final int call_tab_unselected=0x7f020044;
        public static final int call_tab_unselected_depressed=0x7f020045;
        public static final int call_tab_unselected_draw=0x7f020046;
        public static final int camera_icon=0x7f020047;
        public static final int camera_icon_pink=0x7f020048;
        public static final int camera_icon_pink_depressed=0x7f020049;
        public static final int checkbox_dod=0x7f02004a;
        public static final int checked_white_box=0x7f02004b;
        public static final int checked_white_box_depressed=0x7f02004c;
        public static final int chevron=0x7f02004d;
        public static final int com_facebook_button_blue=0x7f02004e;
        public static final int com_facebook_button_blue_focused=0x7f02004f;
        public static final int com_facebook_button_blue_normal=0x7f020050;
        public static final int com_facebook_button_blue_pressed=0x7f020051;
        public static final int com_facebook_button_check=0x7f020052;
        public static final int com_facebook_button_check_off=0x7f020053;
        public static final int com_facebook_button_check_on=0x7f020054;
        public static final int com_facebook_button_grey_focused=0x7f020055;
        public static final int com_facebook_button_grey_normal=0x7f020056;
        public static final int com_facebook_button_grey_pressed=0x7f020057;
        public static final int com_facebook_close=0x7f020058;
        public static final int com_facebook_inverse_icon=0x7f020059;
        public static final int com_facebook_list_divider=0x7f02005a;
        public static final int com_facebook_list_section_header_background=0x7f02005b;
        public static final int com_facebook_loginbutton_silver=0x7f02005c;
        public static final int com_facebook_logo=0x7f02005d;
        public static final int com_facebook_picker_default_separator_color=0x7f0200f1;
        public static final int com_facebook_picker_item_background=0x7f02005e;
        public static final int com_facebook_picker_list_focused=0x7f02005f;
        public static final int com_facebook_picker_list_longpressed=0x7f020060;
        public static final int com_facebook_picker_list_pressed=0x7f020061;
        public static final int com_facebook_picker_list_selector=0x7f020062;
        public static final int com_facebook_picker_list_selector_background_transition=0x7f020063;
        public static final int com_facebook_picker_list_selector_disabled=0x7f020064;
        public static final int com_facebook_picker_magnifier=0x7f020065;
        public static final int com_facebook_picker_top_button=0x7f020066;
        public static final int com_facebook_place_default_icon=0x7f020067;
        public static final int com_facebook_profile_default_icon=0x7f020068;
        public static final int com_facebook_profile_picture_blank_portrait=0x7f020069;
        public static final int com_facebook_profile_picture_blank_square=0x7f02006a;
        public static final int com_facebook_top_background=0x7f02006b;
        public static final int com_facebook_top_button=0x7f02006c;
        public static final int com_facebook_usersettingsfragment_background_gradient=0x7f02006d;
        public static final int common_signin_btn_icon_dark=0x7f02006e;
        /**
         * The icon part of the sign in button
         */
        public static final int common_signin_btn_icon_disabled_dark=0x7f02006f;
        public static final int common_signin_btn_icon_disabled_focus_dark=0x7f020070;
        public static final int common_signin_btn_icon_disabled_focus_light=0x7f020071;
        public static final int common_signin_btn_icon_disabled_light=0x7f020072;
        public static final int common_signin_btn_icon_focus_dark=0x7f020073;
        public static final int common_signin_btn_icon_focus_light=0x7f020074;
        public static final int common_signin_btn_icon_light=0x7f020075;
        public static final int common_signin_btn_icon_normal_dark=0x7f020076;
        public static final int common_signin_btn_icon_normal_light=0x7f020077;
        public static final int common_signin_btn_icon_pressed_dark=0x7f020078;
        public static final int common_signin_btn_icon_pressed_light=0x7f020079;
        /**
         * The text part of the sign in button
         */
        public static final int common_signin_btn_text_dark=0x7f02007a;
        public static final int common_signin_btn_text_disabled_dark=0x7f02007b;
        public static final int common_signin_btn_text_disabled_focus_dark=0x7f02007c;
        public static final int common_signin_btn_text_disabled_focus_light=0x7f02007d;
        public static final int common_signin_btn_text_disabled_light=0x7f02007e;
        public static final int common_signin_btn_text_focus_dark=0x7f02007f;
        public static final int common_signin_btn_text_focus_light=0x7f020080;
        public static final int common_signin_btn_text_light=0x7f020081;
        public static final int common_signin_btn_text_normal_dark=0x7f020082;
        public static final int common_signin_btn_text_normal_light=0x7f020083;
        public static final int common_signin_btn_text_pressed_dark=0x7f020084;
        public static final int common_signin_btn_text_pressed_light=0x7f020085;
        public static final int consent_form_background=0x7f020086;
        public static final int dividing_line=0x7f020087;
        public static final int doctor_blur_bg=0x7f020088;
        public static final int doctor_blur_light_bg=0x7f020089;
        public static final int dod_background=0x7f02008a;
        public static final int dod_logo_icon=0x7f02008b;
        public static final int dod_logo_text=0x7f02008c;
        public static final int dod_menu_button_background=0x7f02008d;
        public static final int dod_notifications_icon=0x7f02008e;
        public static final int dod_progress_horizontal=0x7f02008f;
        public static final int dod_rating=0x7f020090;
        public static final int dod_splash_screen_background=0x7f020091;
        public static final int favorite_offline=0x7f020092;
        public static final int favorite_online=0x7f020093;
        public static final int favorites=0x7f020094;
        public static final int favorites_selected=0x7f020095;
        public static final int favorites_tab_selected=0x7f020096;
        public static final int favorites_tab_unselected=0x7f020097;
        public static final int favorites_tab_unselected_depressed=0x7f020098;
        public static final int favorites_tab_unselected_draw=0x7f020099;
        public static final int fileclose=0x7f02009a;
        public static final int green_border=0x7f02009b;
        public static final int green_checkmark=0x7f02009c;
        public static final int grey_background=0x7f02009d;
        public static final int grey_round_button=0x7f02009e;
        public static final int horizontal_rule=0x7f02009f;
        public static final int ic_audio_mute=0x7f0200a0;
        public static final int ic_audio_mute_selected=0x7f0200a1;
        public static final int ic_camera=0x7f0200a2;
        public static final int ic_camera_selected=0x7f0200a3;
        public static final int ic_doctor=0x7f0200a4;
        public static final int ic_end_call=0x7f0200a5;
        public static final int ic_end_call_selected=0x7f0200a6;
        public static final int ic_exit=0x7f0200a7;
        public static final int ic_exit_selected=0x7f0200a8;
        public static final int ic_gallery=0x7f0200a9;
        public static final int ic_gallery_selected=0x7f0200aa;
        public static final int ic_launcher=0x7f0200ab;
        public static final int ic_menu_feedback_normal=0x7f0200ac;
        public static final int ic_notifications=0x7f0200ad;
        public static final int ic_notifications_selected=0x7f0200ae;
        public static final int ic_patient=0x7f0200af;
        public static final int ic_plusone_medium_off_client=0x7f0200b0;
        public static final int ic_plusone_small_off_client=0x7f0200b1;
        public static final int ic_plusone_standard_off_client=0x7f0200b2;
        public static final int ic_plusone_tall_off_client=0x7f0200b3;
        public static final int ic_schedule_off=0x7f0200b4;
        public static final int ic_schedule_on=0x7f0200b5;
        public static final int ic_take_picture=0x7f0200b6;
        public static final int ic_take_picture_selected=0x7f0200b7;
        public static final int labs_android=0x7f0200b8;
        public static final int local_video_border_green=0x7f0200b9;
        public static final int medical_emergency=0x7f0200ba;
        public static final int mute_selected_background=0x7f0200bb;
        public static final int off_selected=0x7f0200bc;
        public static final int on_selected=0x7f0200bd;
        public static final int pediatric_android=0x7f0200be;
        public static final int phone=0x7f0200bf;
        public static final int phone_selected=0x7f0200c0;
        public static final int photo_prompts=0x7f0200c1;
        public static final int pink_bordered_button_large_normal=0x7f0200c2;
        public static final int pink_bordered_button_large_selected=0x7f0200c3;
        public static final int pink_button_large_depressed=0x7f0200c4;
        public static final int pink_button_large_normal=0x7f0200c5;
        public static final int pink_dot=0x7f0200c6;
        public static final int pinkeye_android=0x7f0200c7;
        public static final int poor_connection=0x7f0200c8;
        public static final int rating_star_disabled=0x7f0200c9;
        public static final int rating_star_enabled=0x7f0200ca;
        public static final int records=0x7f0200cb;
        public static final int records_selected=0x7f0200cc;
        public static final int records_tab_selected=0x7f0200cd;
        public static final int records_tab_unselected=0x7f0200ce;
        public static final int records_tab_unselected_depressed=0x7f0200cf;
        public static final int records_tab_unselected_draw=0x7f0200d0;
        public static final int register_header_step1=0x7f0200d1;
        public static final int register_header_step2=0x7f0200d2;
        public static final int retake_image_button=0x7f0200d3;
        public static final int roundedbutton=0x7f0200d4;
        public static final int settings=0x7f0200d5;
        public static final int settings_selected=0x7f0200d6;
        public static final int settings_tab_selected=0x7f0200d7;
        public static final int settings_tab_unselected=0x7f0200d8;
        public static final int settings_tab_unselected_depressed=0x7f0200d9;
        public static final int settings_tab_unselected_draw=0x7f0200da;
        public static final int skin_android=0x7f0200db;
        public static final int splash=0x7f0200dc;
        public static final int sports_injury_android=0x7f0200dd;
        public static final int std_android=0x7f0200de;
        public static final int textfield_selected=0x7f0200df;
        public static final int tower1=0x7f0200e0;
        public static final int tower2=0x7f0200e1;
        public static final int tower3=0x7f0200e2;
        public static final int tower4=0x7f0200e3;
        public static final int travel1_android=0x7f0200e4;
        public static final int travel2_android=0x7f0200e5;
        public static final int tutorial_step_1=0x7f0200e6;
        public static final int tutorial_step_2=0x7f0200e7;
        public static final int tutorial_step_3=0x7f0200e8;
        public static final int tutorial_step_4=0x7f0200e9;
        public static final int unchecked_white_box=0x7f0200ea;
        public static final int uri_2_android=0x7f0200eb;
        public static final int uri_android=0x7f0200ec;
        public static final int user_timer_background=0x7f0200ed;
        public static final int uti_android=0x7f0200ee;
        public static final int waiting_room_android=0x7f0200ef;
        public static final int white_dot=0x7f0200f0;
    }
    public static final class id {
        public static final int about=0x7f0600a7;
        public static final int accept_picture=0x7f0600ab;
        public static final int account=0x7f0600a4;
        public static final int action_settings=0x7f0600e9;
        public static final int actionable_text=0x7f06005e;
        public static final int add_child_button=0x7f06003f;
        public static final int add_payment_info_button=0x7f06009b;
        public static final int add_to_fav_button=0x7f06001f;
        public static final int additional_charge=0x7f0600de;
        public static final int addressLine1=0x7f060098;
        public static final int adult_account=0x7f0600ac;
        public static final int allergies=0x7f060016;
        public static final int allergies_button=0x7f060057;
        public static final int allow_call_to_end=0x7f0600df;
        public static final int allow_call_to_end_text=0x7f0600e0;
        public static final int ap_notes=0x7f06002b;
        public static final int audio_mute=0x7f060082;
        public static final int available_numbers=0x7f060050;
        public static final int back_button=0x7f060007;
        public static final int background=0x7f0600a1;
        public static final int bottom=0x7f060043;
        public static final int build_number=0x7f06000b;
        public static final int button1=0x7f060054;
        public static final int button1Text=0x7f060056;
        public static final int button1checkmark=0x7f060055;
        public static final int button2=0x7f060058;
        public static final int button2Text=0x7f06005a;
        public static final int button2checkmark=0x7f060059;
        public static final int call_button=0x7f0600b1;
        public static final int call_duration=0x7f060024;
        public static final int call_duration_date=0x7f06001b;
        public static final int call_history_list=0x7f06002e;
        public static final int call_now_button=0x7f06005b;
        public static final int call_price=0x7f060025;
        public static final int cameraButton=0x7f060092;
        public static final int cancel_button=0x7f06003c;
        public static final int card_holder_name=0x7f060093;
        public static final int change_email_button=0x7f0600bf;
        public static final int change_password_button=0x7f0600c0;
        public static final int checkmark=0x7f0600a3;
        public static final int child_account=0x7f060068;
        public static final int child_account_divider=0x7f06006a;
        public static final int child_checkbox=0x7f060051;
        public static final int child_horizontal_line=0x7f060021;
        public static final int child_layout=0x7f060022;
        public static final int child_list=0x7f06003d;
        public static final int child_name=0x7f060023;
        public static final int child_text=0x7f060052;
        public static final int com_facebook_login_activity_progress_bar=0x7f0600cb;
        public static final int com_facebook_picker_activity_circle=0x7f0600ca;
        public static final int com_facebook_picker_checkbox=0x7f0600cd;
        public static final int com_facebook_picker_checkbox_stub=0x7f0600d1;
        public static final int com_facebook_picker_divider=0x7f0600d5;
        public static final int com_facebook_picker_done_button=0x7f0600d4;
        public static final int com_facebook_picker_image=0x7f0600ce;
        public static final int com_facebook_picker_list_section_header=0x7f0600d2;
        public static final int com_facebook_picker_list_view=0x7f0600c9;
        public static final int com_facebook_picker_profile_pic_stub=0x7f0600cf;
        public static final int com_facebook_picker_row_activity_circle=0x7f0600cc;
        public static final int com_facebook_picker_search_text=0x7f0600da;
        public static final int com_facebook_picker_title=0x7f0600d0;
        public static final int com_facebook_picker_title_bar=0x7f0600d7;
        public static final int com_facebook_picker_title_bar_stub=0x7f0600d6;
        public static final int com_facebook_picker_top_bar=0x7f0600d3;
        public static final int com_facebook_search_bar_view=0x7f0600d9;
        public static final int com_facebook_usersettingsfragment_login_button=0x7f0600dd;
        public static final int com_facebook_usersettingsfragment_logo_image=0x7f0600db;
        public static final int com_facebook_usersettingsfragment_profile_name=0x7f0600dc;
        public static final int comments=0x7f060036;
        public static final int confirmPassword=0x7f06009d;
        public static final int connection_status=0x7f06006f;
        public static final int continue_call=0x7f060041;
        public static final int credit_card_number=0x7f060094;
        public static final int current_account=0x7f06006b;
        public static final int current_account_name=0x7f06006c;
        public static final int current_child_account_name=0x7f060069;
        public static final int customer_support=0x7f060060;
        public static final int cvv=0x7f060097;
        public static final int date=0x7f060030;
        public static final int date_and_time=0x7f060032;
        public static final int dial_911=0x7f060040;
        public static final int dob=0x7f060013;
        public static final int doctor_desc=0x7f060046;
        public static final int doctor_name=0x7f06001c;
        public static final int doctor_prior_call_count=0x7f060047;
        public static final int doctor_review=0x7f060071;
        public static final int doctor_review_cancel_button=0x7f060077;
        public static final int doctor_review_name=0x7f060073;
        public static final int doctor_review_percent=0x7f060075;
        public static final int doctor_review_progress=0x7f060076;
        public static final int doctor_review_type=0x7f060074;
        public static final int email=0x7f06000a;
        public static final int end_call=0x7f060083;
        public static final int env_name=0x7f06000c;
        public static final int error=0x7f060065;
        public static final int error_text=0x7f06005d;
        public static final int exit_button=0x7f06008d;
        public static final int expiry_month=0x7f060095;
        public static final int expiry_year=0x7f060096;
        public static final int favorite_call_icon=0x7f060045;
        public static final int favorites_button=0x7f0600b2;
        public static final int favorites_icon=0x7f06001d;
        public static final int favorites_list=0x7f060042;
        public static final int favorites_progress=0x7f06001e;
        public static final int feedback=0x7f06004a;
        public static final int feedback_form=0x7f060049;
        public static final int feedback_view=0x7f060048;
        public static final int female=0x7f060012;
        public static final int firstName=0x7f06000e;
        public static final int forgot_password=0x7f060067;
        public static final int front_camera_view=0x7f06004e;
        public static final int gallery_button=0x7f06008f;
        public static final int gallery_view=0x7f06008a;
        public static final int gender=0x7f060010;
        public static final int go_back_button=0x7f06000d;
        public static final int cysato_getcontent=0x7f0600c7;
        public static final int cysato_input=0x7f0600c3;
        public static final int cysato_input_bar=0x7f0600c1;
        public static final int cysato_messaging=0x7f0600c8;
        public static final int cysato_send=0x7f0600c2;
        public static final int cysato_separator=0x7f0600c6;
        public static final int cysato_statusicon=0x7f0600c5;
        public static final int cysato_titlebar=0x7f0600c4;
        public static final int history_detail_back_button=0x7f060019;
        public static final int hpi=0x7f060027;
        public static final int hybrid=0x7f060006;
        public static final int is_video_call=0x7f06005f;
        public static final int large=0x7f060002;
        public static final int lastName=0x7f06000f;
        public static final int local_video=0x7f06007e;
        public static final int local_video_wrapper=0x7f06007d;
        public static final int login=0x7f060064;
        public static final int login_button=0x7f060062;
        public static final int login_status=0x7f06009c;
        public static final int login_status_message=0x7f060070;
        public static final int logout_button=0x7f0600a8;
        public static final int male=0x7f060011;
        public static final int medications=0x7f060028;
        public static final int menu_feedback=0x7f0600e8;
        public static final int name=0x7f060009;
        public static final int no_call_history=0x7f06002f;
        public static final int no_child=0x7f06003e;
        public static final int no_favorites=0x7f060044;
        public static final int none=0x7f060003;
        public static final int normal=0x7f060001;
        public static final int ok_button=0x7f0600b6;
        public static final int pager=0x7f0600b7;
        public static final int password=0x7f060063;
        public static final int patient_incall=0x7f06006e;
        public static final int patient_instructions=0x7f06002c;
        public static final int payment=0x7f0600a5;
        public static final int payment_info_form=0x7f060090;
        public static final int phone_number=0x7f06009a;
        public static final int photo_name=0x7f060087;
        public static final int photo_prompts=0x7f06008b;
        public static final int photo_timer=0x7f060088;
        public static final int photo_title_bar=0x7f060085;
        public static final int photo_tob_bar=0x7f060086;
        public static final int picker_subtitle=0x7f0600d8;
        public static final int poor_connection=0x7f06007c;
        public static final int price_string=0x7f06005c;
        public static final int promoCode=0x7f060018;
        public static final int promocode=0x7f0600a6;
        public static final int rate_name=0x7f060033;
        public static final int rating=0x7f060034;
        public static final int rating_text=0x7f060035;
        public static final int realtabcontent=0x7f0600af;
        public static final int records_button=0x7f0600b4;
        public static final int recover_button=0x7f06004d;
        public static final int register_button=0x7f060061;
        public static final int relative=0x7f0600a2;
        public static final int remote_status=0x7f06007f;
        public static final int remote_video=0x7f060079;
        public static final int remove_from_fav_button=0x7f060020;
        public static final int retake_picture=0x7f0600aa;
        public static final int review_image=0x7f0600a9;
        public static final int review_of_systems=0x7f060029;
        public static final int review_photo_layout=0x7f060084;
        public static final int review_picture_bottom=0x7f06008c;
        public static final int satellite=0x7f060004;
        public static final int save_button=0x7f060015;
        public static final int scanButton=0x7f060091;
        public static final int seconds_left_to_accept=0x7f0600e1;
        public static final int settings_button=0x7f0600b3;
        public static final int share_on_fb=0x7f0600e6;
        public static final int share_on_fb_text=0x7f0600e3;
        public static final int shared_fb_text=0x7f0600e4;
        public static final int sign_in_button=0x7f060066;
        public static final int skip=0x7f0600e5;
        public static final int skip_button=0x7f06004b;
        public static final int small=0x7f060000;
        public static final int so_notes=0x7f06002a;
        public static final int someone_else=0x7f06006d;
        public static final int ssn=0x7f060014;
        public static final int status=0x7f060038;
        public static final int step_approx_time=0x7f060039;
        public static final int sub_status=0x7f06003b;
        public static final int submit_button=0x7f060017;
        public static final int submit_feedback=0x7f06004c;
        public static final int success_title=0x7f060072;
        public static final int symptoms=0x7f060026;
        public static final int symptoms_a=0x7f0600ad;
        public static final int symptoms_b=0x7f0600ae;
        public static final int symptoms_button=0x7f060053;
        public static final int systems_list=0x7f0600a0;
        public static final int tabbar=0x7f0600b0;
        public static final int take_pics_button=0x7f06008e;
        public static final int take_picture=0x7f060081;
        public static final int terms_text=0x7f0600b5;
        public static final int terrain=0x7f060005;
        public static final int timeout_seconds=0x7f0600e2;
        public static final int timer=0x7f06007b;
        public static final int titleHeader=0x7f06002d;
        public static final int title_bar_subtext=0x7f0600e7;
        public static final int title_bar_title=0x7f060008;
        public static final int tob_bar=0x7f06007a;
        public static final int top=0x7f06001a;
        public static final int tos=0x7f06009f;
        public static final int tos_checkbox=0x7f06009e;
        public static final int total_time=0x7f060031;
        public static final int tutorialDot0=0x7f0600bb;
        public static final int tutorialDot1=0x7f0600bc;
        public static final int tutorialDot2=0x7f0600bd;
        public static final int tutorialDot3=0x7f0600be;
        public static final int tutorialStepDesc=0x7f0600ba;
        public static final int tutorialStepImage=0x7f0600b8;
        public static final int tutorialStepTitle=0x7f0600b9;
        public static final int vertical_divider=0x7f06004f;
        public static final int video_layout_big=0x7f060078;
        public static final int video_voice_button=0x7f060080;
        public static final int wait_time_progress=0x7f06003a;
        public static final int waiting_room_image=0x7f060037;
        public static final int zipcode=0x7f060099;
        public static final int zoom_image_view=0x7f060089;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int activity_add_child=0x7f030001;
        public static final int activity_allergies=0x7f030002;
        public static final int activity_apply_promo_code=0x7f030003;
        public static final int activity_call_history_detail=0x7f030004;
        public static final int activity_call_history_list=0x7f030005;
        public static final int activity_call_history_list_item=0x7f030006;
        public static final int activity_call_summary=0x7f030007;
        public static final int activity_calling=0x7f030008;
        public static final int activity_child_list=0x7f030009;
        public static final int activity_child_list_item=0x7f03000a;
        public static final int activity_emergency=0x7f03000b;
        public static final int activity_favorites_list=0x7f03000c;
        public static final int activity_favorites_list_item=0x7f03000d;
        public static final int activity_feedback=0x7f03000e;
        public static final int activity_forgot_password=0x7f03000f;
        public static final int activity_home=0x7f030010;
        public static final int activity_landing_page=0x7f030011;
        public static final int activity_login=0x7f030012;
        public static final int activity_medications=0x7f030013;
        public static final int activity_patient_identity=0x7f030014;
        public static final int activity_patient_incall=0x7f030015;
        public static final int activity_payment_info=0x7f030016;
        public static final int activity_reconnecting=0x7f030017;
        public static final int activity_register=0x7f030018;
        public static final int activity_review_of_systems=0x7f030019;
        public static final int activity_ros_list_item=0x7f03001a;
        public static final int activity_settings=0x7f03001b;
        public static final int activity_share_dialog=0x7f03001c;
        public static final int activity_someone_else=0x7f03001d;
        public static final int activity_splash=0x7f03001e;
        public static final int activity_symptoms_a=0x7f03001f;
        public static final int activity_symptoms_b=0x7f030020;
        public static final int activity_tab=0x7f030021;
        public static final int activity_terms=0x7f030022;
        public static final int activity_tutorial=0x7f030023;
        public static final int activity_tutorial_start=0x7f030024;
        public static final int activity_tutorial_steps=0x7f030025;
        public static final int activity_update_account=0x7f030026;
        public static final int chatviewnofile=0x7f030027;
        public static final int com_facebook_friendpickerfragment=0x7f030028;
        public static final int com_facebook_login_activity_layout=0x7f030029;
        public static final int com_facebook_picker_activity_circle_row=0x7f03002a;
        public static final int com_facebook_picker_checkbox=0x7f03002b;
        public static final int com_facebook_picker_image=0x7f03002c;
        public static final int com_facebook_picker_list_row=0x7f03002d;
        public static final int com_facebook_picker_list_section_header=0x7f03002e;
        public static final int com_facebook_picker_search_box=0x7f03002f;
        public static final int com_facebook_picker_title_bar=0x7f030030;
        public static final int com_facebook_picker_title_bar_stub=0x7f030031;
        public static final int com_facebook_placepickerfragment=0x7f030032;
        public static final int com_facebook_placepickerfragment_list_row=0x7f030033;
        public static final int com_facebook_search_bar_layout=0x7f030034;
        public static final int com_facebook_usersettingsfragment=0x7f030035;
        public static final int dialog_consent_form=0x7f030036;
        public static final int dialog_extend_patient_call=0x7f030037;
        public static final int dialog_reconnecting=0x7f030038;
        public static final int dialog_share_facebook=0x7f030039;
        public static final int title_bar=0x7f03003a;
    }
    public static final class menu {
        public static final int dod_menu=0x7f0c0000;
        public static final int main=0x7f0c0001;
    }
    public static final class raw {
        public static final int ringtone=0x7f050000;
    }
    public static final class string {
        public static final int action_settings=0x7f09003f;
        /**
         * Sign in or register button
         */
        public static final int action_sign_in_register=0x7f090036;
        /**
         * Shorter version of "Sign in" to be used when a longer version won't fit well.
         */
        public static final int action_sign_in_short=0x7f090037;
        /**
         * The application name
         */
        public static final int app_name=0x7f090033;
        public static final int auth_client_needs_enabling_title=0x7f09002d;
        /**
         * Title of a button shown in an error state when the auth client is not installed.
         */
        public static final int auth_client_needs_installation_title=0x7f09002e;
        /**
         * Title of a button shown in an error state when auth client needs to be updated.
         */
        public static final int auth_client_needs_update_title=0x7f09002f;
        public static final int auth_client_play_services_err_notification_msg=0x7f090030;
        public static final int auth_client_requested_by_msg=0x7f090031;
        /**
         * Error message for showing a button in an error state when auth client is using bad version.
         */
        public static final int auth_client_using_bad_version_title=0x7f09002c;
        public static final int com_crashlytics_android_build_id=0x7f09003e;
        public static final int com_facebook_choose_friends=0x7f09000f;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f090000;
        /**
         * Dialog message for displaying a dialog when the user has not granted the INTERNET permission.
         */
        public static final int com_facebook_internet_permission_error_message=0x7f090013;
        /**
         * Dialog title for displaying a dialog when the user has not granted the INTERNET permission.
         */
        public static final int com_facebook_internet_permission_error_title=0x7f090012;
        public static final int com_facebook_loading=0x7f090011;
        public static final int com_facebook_loginview_cancel_action=0x7f090006;
        public static final int com_facebook_loginview_log_in_button=0x7f090002;
        public static final int com_facebook_loginview_log_out_button=0x7f090001;
        public static final int com_facebook_loginview_logged_in_as=0x7f090003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f090004;
        public static final int com_facebook_loginview_log_out_action=0x7f090005;
        /**
         * Content description of Facebook logo image in a Facebook LoginView.
         */
        public static final int com_facebook_logo_content_description=0x7f090007;
        public static final int com_facebook_nearby=0x7f090010;
        public static final int com_facebook_picker_done_button_text=0x7f09000e;
        public static final int com_facebook_placepicker_subtitle_catetory_only_format=0x7f09000c;
        public static final int com_facebook_placepicker_subtitle_format=0x7f09000b;
        public static final int com_facebook_placepicker_subtitle_were_here_only_format=0x7f09000d;
        public static final int com_facebook_requesterror_password_changed=0x7f090016;
        public static final int com_facebook_requesterror_permissions=0x7f090018;
        public static final int com_facebook_requesterror_reconnect=0x7f090017;
        public static final int com_facebook_requesterror_relogin=0x7f090015;
        public static final int com_facebook_requesterror_web_login=0x7f090014;
        public static final int com_facebook_usersettingsfragment_log_in_button=0x7f090008;
        public static final int com_facebook_usersettingsfragment_logged_in=0x7f090009;
        /**
         * Message to indicate that the user is not logged in.
         */
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f09000a;
        public static final int common_google_play_services_enable_button=0x7f09001f;
        /**
         * An error message indicating that Google Play services is disabled.
         */
        public static final int common_google_play_services_enable_text=0x7f09001e;
        public static final int common_google_play_services_enable_title=0x7f09001d;
        /**
         * A button to install Google Play services if they are not installed.
         */
        public static final int common_google_play_services_install_button=0x7f09001c;
        /**
         * An error message indicating that Google Play services is not available in the phone.
         */
        public static final int common_google_play_services_install_text_phone=0x7f09001a;
        /**
         * An error message indicating that Google Play services is not available in the tablet.
         */
        public static final int common_google_play_services_install_text_tablet=0x7f09001b;
        public static final int common_google_play_services_install_title=0x7f090019;
        public static final int common_google_play_services_invalid_account_text=0x7f090025;
        public static final int common_google_play_services_invalid_account_title=0x7f090024;
        /**
         * An error message indicating a network error.
         */
        public static final int common_google_play_services_network_error_text=0x7f090023;
        /**
         * An error message title indicating a network error.
         */
        public static final int common_google_play_services_network_error_title=0x7f090022;
        /**
         * Generic error message
         */
        public static final int common_google_play_services_unknown_issue=0x7f090026;
        /**
         * An error message indicating that Google Play services does not support the current device.
         */
        public static final int common_google_play_services_unsupported_text=0x7f090028;
        /**
         * An error message title indicating that Google Play services does not support the current device.
         */
        public static final int common_google_play_services_unsupported_title=0x7f090027;
        public static final int common_google_play_services_update_button=0x7f090029;
        public static final int common_google_play_services_update_text=0x7f090021;
        public static final int common_google_play_services_update_title=0x7f090020;
        public static final int common_signin_button_text=0x7f09002a;
        public static final int common_signin_button_text_long=0x7f09002b;
        /**
         * Error message for fields required by user
         */
        public static final int error_field_required=0x7f09003d;
        /**
         * Error message for incorrect user input
         */
        public static final int error_incorrect_password=0x7f09003c;
        /**
         * Error message for email field
         */
        public static final int error_invalid_email=0x7f09003a;
        /**
         * Error message for password field
         */
        public static final int error_invalid_password=0x7f09003b;
        /**
         * FB SDK Application ID
         */
        public static final int fb_app_id=0x7f090040;
        public static final int ga_trackingId=0x7f090032;
        /**
         * Progress dialog title message for signing in the application's user account
         */
        public static final int login_progress_signing_in=0x7f090039;
        /**
         * Label on login screen to enable 'forgot password' functionality
         */
        public static final int menu_forgot_password=0x7f090038;
        /**
         * Text label on login screen for user's email account
         */
        public static final int prompt_email=0x7f090034;
        /**
         * Text label on login screen for user's account password
         */
        public static final int prompt_password=0x7f090035;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0002;
        public static final int AppTheme=0x7f0a0003;
        public static final int AppThemeNoTitleBar=0x7f0a0004;
        public static final int AppThemeNoTitleBarWithDarkBackground=0x7f0a0006;
        public static final int AppThemeNoTitleBarWithLightBackground=0x7f0a0007;
        public static final int AppThemeNoTitleBarWithSplashBackground=0x7f0a0005;
        public static final int AppThemeTutorial=0x7f0a0008;
        public static final int DialogStyle=0x7f0a0013;
        public static final int DoDActionBar=0x7f0a0014;
        public static final int DoDActionBar_Title=0x7f0a0016;
        public static final int DoD_EditText=0x7f0a0015;
        public static final int GreenButton=0x7f0a000b;
        public static final int LoginFormContainer=0x7f0a0010;
        public static final int LoginRegisterEditText=0x7f0a0011;
        public static final int MultiLineEditText=0x7f0a0012;
        public static final int PinkBorderButton=0x7f0a000d;
        public static final int PinkBorderButtonLarge=0x7f0a000e;
        public static final int PinkButton=0x7f0a000a;
        public static final int PinkButtonLarge=0x7f0a000c;
        public static final int TransparentButton=0x7f0a000f;
        public static final int ViewTitleText=0x7f0a0009;
        public static final int com_facebook_loginview_default_style=0x7f0a0000;
        public static final int com_facebook_loginview_silver_style=0x7f0a0001;
    }
    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#galleryItemBackground}
         * attribute's value can be found in the {@link #Gallery1} array.
         * @attr name android:galleryItemBackground
         */
        public static final int Gallery1_android_galleryItemBackground = 0;
        public static final int[] Gallery1 = {
            0x0101004c
        };
        public static final int MapAttrs_cameraBearing = 1;
        public static final int MapAttrs_cameraTargetLat = 2;
        public static final int MapAttrs_cameraTargetLng = 3;
        public static final int MapAttrs_cameraTilt = 4;
        public static final int MapAttrs_cameraZoom = 5;
        public static final int MapAttrs_mapType = 0;
        public static final int MapAttrs_uiCompass = 6;
        public static final int MapAttrs_uiRotateGestures = 7;
        public static final int MapAttrs_uiScrollGestures = 8;
        public static final int MapAttrs_uiTiltGestures = 9;
        public static final int MapAttrs_uiZoomControls = 10;
        public static final int MapAttrs_uiZoomGestures = 11;
        public static final int MapAttrs_useViewLifecycle = 12;
        public static final int MapAttrs_zOrderOnTop = 13;
        public static final int[] MapAttrs = {
            0x7f010012, 0x7f010013, 0x7f010014, 0x7f010015,
            0x7f010016, 0x7f010017, 0x7f010018, 0x7f010019,
            0x7f01001a, 0x7f01001b, 0x7f01001c, 0x7f01001d,
            0x7f01001e, 0x7f01001f
        };
        public static final int com_facebook_friend_picker_fragment_multi_select = 0;
        public static final int[] com_facebook_friend_picker_fragment = {
            0x7f010007
        };
        public static final int com_facebook_login_view_confirm_logout = 0;
        public static final int com_facebook_login_view_fetch_user_info = 1;
        public static final int com_facebook_login_view_login_text = 2;
        public static final int com_facebook_login_view_logout_text = 3;
        public static final int[] com_facebook_login_view = {
            0x7f01000c, 0x7f01000d, 0x7f01000e, 0x7f01000f
        };
        public static final int com_facebook_picker_fragment_done_button_background = 6;
        public static final int com_facebook_picker_fragment_done_button_text = 4;
        public static final int com_facebook_picker_fragment_extra_fields = 1;
        public static final int com_facebook_picker_fragment_show_pictures = 0;
        public static final int com_facebook_picker_fragment_show_title_bar = 2;
        public static final int com_facebook_picker_fragment_title_bar_background = 5;
        public static final int com_facebook_picker_fragment_title_text = 3;
        public static final int[] com_facebook_picker_fragment = {
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004, 0x7f010005, 0x7f010006
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters = 0;
        public static final int com_facebook_place_picker_fragment_results_limit = 1;
        public static final int com_facebook_place_picker_fragment_search_text = 2;
        public static final int com_facebook_place_picker_fragment_show_search_box = 3;
        public static final int[] com_facebook_place_picker_fragment = {
            0x7f010008, 0x7f010009, 0x7f01000a, 0x7f01000b
        };
        public static final int com_facebook_profile_picture_view_preset_size = 0;
        public static final int com_facebook_profile_picture_view_is_cropped = 1;
        public static final int[] com_facebook_profile_picture_view = {
            0x7f010010, 0x7f010011
        };
    }
}
