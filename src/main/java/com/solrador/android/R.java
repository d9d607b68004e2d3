package com.solrador.android;

public final class R {
    public static final class anim {
        public static final int slide_in_bottom=0x7f040002;
        public static final int slide_in_left=0x7f040003;
        public static final int slide_in_right=0x7f040004;
        public static final int slide_in_top=0x7f040005;
        public static final int slide_out_bottom=0x7f040006;
        public static final int slide_out_left=0x7f040007;
        public static final int slide_out_right=0x7f040008;
        public static final int slide_out_top=0x7f040009;
    }
    public static final class attr {
        public static final int confirm_logout=0x7f01000c;
        public static final int done_button_background=0x7f010006;
        public static final int done_button_text=0x7f010004;
        public static final int extra_fields=0x7f010001;
        public static final int fetch_user_info=0x7f01000d;
        public static final int is_cropped=0x7f010011;
        public static final int login_text=0x7f01000e;
        public static final int logout_text=0x7f01000f;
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
    }
    public static final class bool {
        public static final int ga_autoActivityTracking=0x7f0b0000;
        public static final int ga_reportUncaughtExceptions=0x7f0b0001;
    }
    public static final class color {
        public static final int com_facebook_blue=0x7f080002;
        public static final int com_facebook_loginview_text_color=0x7f080006;
        public static final int com_facebook_picker_search_bar_background=0x7f080000;
        public static final int com_facebook_picker_search_bar_text=0x7f080001;
        public static final int com_facebook_usersettingsfragment_connected_shadow_color=0x7f080004;
        public static final int com_facebook_usersettingsfragment_connected_text_color=0x7f080003;
        public static final int com_facebook_usersettingsfragment_not_connected_text_color=0x7f080005;
        public static final int dod_blue_text=0x7f080015;
        public static final int dod_green_text=0x7f080017;
        public static final int dod_pink_text=0x7f080016;
        public static final int green=0x7f080014;
        public static final int grey=0x7f080018;
        public static final int red=0x7f080013;
        public static final int symptoms_allergies_background=0x7f080019;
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
        public static final int com_facebook_loginview_text_size=0x7f070009;
        public static final int com_facebook_picker_divider_width=0x7f070001;
        public static final int com_facebook_picker_place_image_size=0x7f070000;
        public static final int com_facebook_profilepictureview_preset_size_large=0x7f07000c;
        public static final int com_facebook_profilepictureview_preset_size_normal=0x7f07000b;
        public static final int com_facebook_profilepictureview_preset_size_small=0x7f07000a;
        public static final int com_facebook_usersettingsfragment_profile_picture_height=0x7f070003;
        public static final int com_facebook_usersettingsfragment_profile_picture_width=0x7f070002;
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
        public static final int back_button=0x7f060007;
        public static final int change_email_button=0x7f0600bf;
        public static final int change_password_button=0x7f0600c0;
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
        public static final int confirmPassword=0x7f06009d;
        public static final int email=0x7f06000a;
        public static final int error=0x7f060065;
        public static final int forgot_password=0x7f060067;
        public static final int large=0x7f060002;
        public static final int login=0x7f060064;
        public static final int login_status=0x7f06009c;
        public static final int login_status_message=0x7f060070;
        public static final int menu_feedback=0x7f0600e8;
        public static final int normal=0x7f060001;
        public static final int password=0x7f060063;
        public static final int picker_subtitle=0x7f0600d8;
        public static final int recover_button=0x7f06004d;
        public static final int sign_in_button=0x7f060066;
        public static final int small=0x7f060000;
        public static final int title_bar_subtext=0x7f0600e7;
        public static final int title_bar_title=0x7f060008;
    }
    public static final class layout {
        public static final int activity_forgot_password=0x7f03000f;
        public static final int activity_login=0x7f030012;
        public static final int activity_reconnecting=0x7f030017;
        public static final int activity_update_account=0x7f030026;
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
        public static final int title_bar=0x7f03003a;
    }
    public static final class menu {
        public static final int dod_menu=0x7f0c0000;
    }
    public static final class string {
        public static final int action_sign_in_register=0x7f090036;
        public static final int action_sign_in_short=0x7f090037;
        public static final int app_name=0x7f090033;
        public static final int com_facebook_choose_friends=0x7f09000f;
        public static final int com_facebook_dialogloginactivity_ok_button=0x7f090000;
        public static final int com_facebook_internet_permission_error_message=0x7f090013;
        public static final int com_facebook_internet_permission_error_title=0x7f090012;
        public static final int com_facebook_loading=0x7f090011;
        public static final int com_facebook_loginview_cancel_action=0x7f090006;
        public static final int com_facebook_loginview_log_in_button=0x7f090002;
        public static final int com_facebook_loginview_log_out_action=0x7f090005;
        public static final int com_facebook_loginview_log_out_button=0x7f090001;
        public static final int com_facebook_loginview_logged_in_as=0x7f090003;
        public static final int com_facebook_loginview_logged_in_using_facebook=0x7f090004;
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
        public static final int com_facebook_usersettingsfragment_not_logged_in=0x7f09000a;
        public static final int error_field_required=0x7f09003d;
        public static final int error_incorrect_password=0x7f09003c;
        public static final int error_invalid_email=0x7f09003a;
        public static final int error_invalid_password=0x7f09003b;
        public static final int ga_trackingId=0x7f090032;
        public static final int login_progress_signing_in=0x7f090039;
        public static final int menu_forgot_password=0x7f090038;
        public static final int prompt_email=0x7f090034;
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
        public static final int[] Gallery1=new int[]{
        0x0101004c
        };
        public static final int Gallery1_android_galleryItemBackground=0;
        public static final int[] com_facebook_friend_picker_fragment=new int[]{
        0x7f010007

        };
        public static final int com_facebook_friend_picker_fragment_multi_select=0;
        public static final int[] com_facebook_login_view=new int[]{
        0x7f01000c,
        0x7f01000d,
        0x7f01000e,
        0x7f01000f
        };
        public static final int com_facebook_login_view_confirm_logout=0;
        public static final int com_facebook_login_view_fetch_user_info=1;
        public static final int com_facebook_login_view_login_text=2;
        public static final int com_facebook_login_view_logout_text=3;
        public static final int[] com_facebook_picker_fragment=new int[]{
        0x7f010000,
        0x7f010001,
        0x7f010002,
        0x7f010003,
        0x7f010004,
        0x7f010005,
        0x7f010006
        };
        public static final int com_facebook_picker_fragment_done_button_background=6;
        public static final int com_facebook_picker_fragment_done_button_text=4;
        public static final int com_facebook_picker_fragment_extra_fields=1;
        public static final int com_facebook_picker_fragment_show_pictures=0;
        public static final int com_facebook_picker_fragment_show_title_bar=2;
        public static final int com_facebook_picker_fragment_title_bar_background=5;
        public static final int com_facebook_picker_fragment_title_text=3;
        public static final int[] com_facebook_place_picker_fragment=new int[]{
        0x7f010008,
        0x7f010009,
        0x7f01000a,
        0x7f01000b
        };
        public static final int com_facebook_place_picker_fragment_radius_in_meters=0;
        public static final int com_facebook_place_picker_fragment_results_limit=1;
        public static final int com_facebook_place_picker_fragment_search_text=2;
        public static final int com_facebook_place_picker_fragment_show_search_box=3;
        public static final int[] com_facebook_profile_picture_view=new int[]{
        0x7f010010,
        0x7f010011
        };
        public static final int com_facebook_profile_picture_view_is_cropped=1;
        public static final int com_facebook_profile_picture_view_preset_size=0;
    }
}
